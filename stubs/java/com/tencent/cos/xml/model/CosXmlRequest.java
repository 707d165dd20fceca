// Stand-in for the Tencent COS XML SDK (com.tencent.cos.xml), not served: a request.
package com.tencent.cos.xml.model;

public class CosXmlRequest {
}
