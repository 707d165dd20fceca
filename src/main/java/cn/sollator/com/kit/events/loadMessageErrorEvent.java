package cn.sollator.com.kit.events;

//加载聊天室失败或被踢
public class loadMessageErrorEvent {
}
