// Stand-in for the Tencent COS XML SDK (com.tencent.cos.xml), not served: a result.
package com.tencent.cos.xml.model;

public class CosXmlResult {

    public String accessUrl;
}
