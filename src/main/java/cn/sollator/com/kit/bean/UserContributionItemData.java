package cn.sollator.com.kit.bean;

public class UserContributionItemData {
}
