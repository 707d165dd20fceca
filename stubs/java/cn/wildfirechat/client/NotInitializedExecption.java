// Stand-in for the Wildfire IM client SDK (cn.wildfirechat), not served: thrown by ChatManager.Instance() before init.
package cn.wildfirechat.client;

public class NotInitializedExecption extends RuntimeException {
}
