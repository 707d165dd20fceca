/*
 * Declares an interface in the API constants package that has no members.
 */
package cn.sollator.com.app.net.constants;

public interface ApiConstants {
}
