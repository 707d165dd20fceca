/*
 * Read-only holder for one int grade value, zero if unset.
 */
package cn.sollator.com.kit.bean;

public class UserGradeUpdate {
    private int grade;

    public int getGrade() {
        return grade;
    }
}
