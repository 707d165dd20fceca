package cn.sollator.com.kit.bean;

public class SearchContactData {
}
