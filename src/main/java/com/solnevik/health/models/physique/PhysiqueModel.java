/*
 * A question object holding its nested answers. The getters expose the parsed values. setExpand
 * and setSelect are the only setters, so a list screen keeps which rows are open and which answers
 * are picked inside these same objects.
 */
package com.solnevik.health.models.physique;

import java.util.List;

/**
 * One constitution question of test_physique.json with its answers; expand is the list's UI state.
 */
public class PhysiqueModel {
    private int id;
    private String title;
    private List<AnswersBean> answers;
    private boolean expand;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<AnswersBean> getAnswers() {
        return answers;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public static class AnswersBean {
        private String content;
        private int ansNo;
        /**
         * The pick flag belongs to each answer, so several answers of one question can each carry
         * their own flag.
         */
        private boolean select;

        public String getContent() {
            return content;
        }

        public int getAnsNo() {
            return ansNo;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
