package com.solnevik.health.models.question;

import java.util.ArrayList;
import java.util.List;

public class QuestParseModel {
    /**
     * Starts empty rather than null, but setList can still replace it with null.
     */
    private List<QuestionModel> list=new ArrayList<>();

    public void setList(List<QuestionModel> list) {
        this.list = list;
    }

    public List<QuestionModel> getList() {
        return list;
    }
}
