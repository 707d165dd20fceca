/*
 * Read-only level progress: current grade, current experience and a next_experience value.
 */
package cn.sollator.com.kit.bean;

public class UserExperienceData {
    private int grade;
    private int experience;
    private int next_experience;

    public int getGrade() {
        return grade;
    }

    public int getExperience() {
        return experience;
    }

    public int getNext_experience() {
        return next_experience;
    }
}
