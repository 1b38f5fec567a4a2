package com.solnevik.health.models.question;

/**
 * One option of a question: its number, text, the score it adds to each of its types
 * ("Healthy", "BloodNotEnough", "Cold", "Hot"... comma-joined), and whether it excludes the others.
 */
public class QuesItemEntity {
    private int quesNo;
    private String content;
    private String type;
    private int score;
    private boolean mutex;

    public int getQuesNo() {
        return quesNo;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public int getScore() {
        return score;
    }

    public boolean isMutex() {
        return mutex;
    }

    @Override
    public String toString() {
        return quesNo + ":" + type + "=" + score;
    }
}
