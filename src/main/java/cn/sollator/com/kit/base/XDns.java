/*
 * okhttp Dns that runs the system resolver on a new thread and waits at most the configured number
 * of seconds. Any failure or timeout is raised as UnknownHostException with the original exception
 * kept as the cause.
 */
package cn.sollator.com.kit.base;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import okhttp3.Dns;

/**
 * 带超时的 DNS 解析（系统解析可能长时间阻塞）
 */
public class XDns implements Dns {
    private final long timeout;

    /**
     * @param timeout 超时，单位秒
     */
    public XDns(long timeout) {
        this.timeout = timeout;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        if (hostname == null) throw new UnknownHostException("hostname == null");
        FutureTask<List<InetAddress>> task = new FutureTask<>(() -> Arrays.asList(InetAddress.getAllByName(hostname)));
        // Each lookup starts its own thread. On timeout that thread is not stopped and keeps
        // resolving in the background.
        new Thread(task).start();
        try {
            // Example: with timeout 5, a resolver still blocked after 5 s raises TimeoutException,
            // which is wrapped below.
            return task.get(timeout, TimeUnit.SECONDS);
        } catch (Exception e) {
            UnknownHostException ex = new UnknownHostException("dns lookup failed: " + hostname);
            ex.initCause(e);
            throw ex;
        }
    }
}
