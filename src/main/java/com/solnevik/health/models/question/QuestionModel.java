package com.solnevik.health.models.question;

import java.util.List;

/**
 * One question of test_question.json / test_question_assessment.json with its options;
 * serialNum ("1/9.") is set when the list is built.
 */
public class QuestionModel {
    private int id;
    private String title;
    private boolean multi;
    private List<QuesItemEntity> questions;
    private String serialNum;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isMulti() {
        return multi;
    }

    public List<QuesItemEntity> getQuestions() {
        return questions;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }
}
