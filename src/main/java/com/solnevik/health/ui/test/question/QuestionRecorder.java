/*
 * Keeps one process-wide record of a question flow: the answers keyed by question number, the
 * loaded questions, and the record info to be sent. Callers fill answers through the live array
 * from getAnswers and load questions with addQuestions before calling setPhysicalStr.
 * setPhysicalStr maps each answer to its option entities and sums their scores by type into the
 * record's health JSON. reset clears all of this except the finished flag.
 */
package com.solnevik.health.ui.test.question;

import android.support.annotation.IntRange;
import android.text.TextUtils;
import android.util.SparseArray;

import com.solnevik.health.models.question.QuesItemEntity;
import com.solnevik.health.models.question.QuestionModel;
import com.solnevik.health.models.question.RecordInfoEntity;
import com.selmerix.log.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 问题记录者
 */
public class QuestionRecorder {
    /**
     * The holder class is loaded on the first getInstance call, so the single instance is created
     * lazily and only once.
     */
    private static class InstanceHolder {
        private static final QuestionRecorder INSTANCE = new QuestionRecorder();
    }

    private QuestionRecorder() {
        answers = new SparseArray<>();
        selectedItems = new ArrayList<>();
        questions = new ArrayList<>();
        recordInfo = new RecordInfoEntity();
    }

    public static QuestionRecorder getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Values are option numbers as text, comma-separated for multi-choice answers, e.g. key 2 with
     * "1,3".
     */
    private SparseArray<String> answers;
    private List<QuesItemEntity> selectedItems;
    private List<QuestionModel> questions;
    private int healthyScore = 0;
    private int bloodScore = 0;
    private int otherScore = 0;
    private int coldScore = 0;
    private int hotScore = 0;

    private RecordInfoEntity recordInfo;

    public void setGender(@IntRange(from = 1, to = 2) int gender) {
        recordInfo.gender = gender;
    }

    public void setBirthStr(String birthStr) {
        recordInfo.birthStr = birthStr;
    }

    public void setDesires(JSONArray desires) {
        recordInfo.desires = desires;
    }

    public void setPhysicalStr(JSONArray physicalStr) {
        // Items are collected first because computeHealthString reads only selectedItems.
        collectSelectedItems();
        recordInfo.physicalStr = physicalStr;
        recordInfo.healthString = computeHealthString();
    }

    public void addQuestions(List<QuestionModel> questions) {
        // Appends rather than replaces. Only reset empties the list.
        this.questions.addAll(questions);
    }

    public RecordInfoEntity getRecordInfo() {
        return recordInfo;
    }

    public SparseArray<String> getAnswers() {
        return answers;
    }

    public void collectSelectedItems() {
        // An empty answer set returns before clearing, so items from an earlier call stay in
        // place.
        if (answers == null || answers.size() == 0) return;
        selectedItems.clear();
        // Keys 1 to size() are read, so answers are expected under consecutive question numbers
        // starting at 1.
        for (int i = 1; i <= answers.size(); i++) {
            addSelectedForQuestion(i, answers.get(i));
        }
        Logger.log(selectedItems.toString());
    }

    /**
     * Finds each question whose id equals quesNo and adds its options whose number, as text,
     * equals an answer part. For "2,4" the options numbered 2 and 4 are added, and empty parts are
     * skipped.
     */
    private void addSelectedForQuestion(int quesNo, String quesValue) {
        //多选
        if (quesValue.contains(",")) {
            for (int j = 0; j < questions.size(); j++) {
                QuestionModel model = questions.get(j);
                if (model.getId() == quesNo) {
                    String[] multiNo = quesValue.split(",");
                    for (String noValue : multiNo) {
                        if (!TextUtils.isEmpty(noValue)) {
                            List<QuesItemEntity> items = model.getQuestions();
                            for (int k = 0; k < items.size(); k++) {
                                QuesItemEntity questionInfo = items.get(k);
                                if (noValue.equals("" + questionInfo.getQuesNo())) {
                                    selectedItems.add(questionInfo);
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // A single answer is compared whole, and an empty value adds nothing.
            for (int j = 0; j < questions.size(); j++) {
                QuestionModel model = questions.get(j);
                if (model.getId() == quesNo && !TextUtils.isEmpty(quesValue)) {
                    List<QuesItemEntity> items = model.getQuestions();
                    for (int k = 0; k < items.size(); k++) {
                        QuesItemEntity questionInfo = items.get(k);
                        if (quesValue.equals("" + questionInfo.getQuesNo())) {
                            selectedItems.add(questionInfo);
                        }
                    }
                }
            }
        }
    }

    /**
     * Resets the five totals, then adds each selected item's score to every type in its
     * comma-separated type list. An item of type "Cold,Hot" with score 3 adds 3 to both coldScore
     * and hotScore.
     */
    private JSONObject computeHealthString() {
        hotScore = 0;
        coldScore = 0;
        otherScore = 0;
        bloodScore = 0;
        healthyScore = 0;
        for (QuesItemEntity item : selectedItems) {
            String type = item.getType();
            if (type.contains(",")) {
                final String[] split = type.split(",");
                for (String s : split) {
                    addScore(item, s);
                }
            } else {
                addScore(item, type);
            }
        }
        return QuestionUtils.healthScoresToJson(healthyScore, bloodScore, otherScore, coldScore, hotScore);
    }

    private static final String KEY_HEALTHY = "Healthy";
    private static final String KEY_BLOOD_NOT_ENOUGH = "BloodNotEnough";
    private static final String KEY_MOISTURE = "Moisture";
    private static final String KEY_COLD = "Cold";
    private static final String KEY_HOT = "Hot";

    private void addScore(QuesItemEntity item, String s) {
        if (KEY_HEALTHY.equals(s)) {
            healthyScore += item.getScore();
        } else if (KEY_BLOOD_NOT_ENOUGH.equals(s)) {
            bloodScore += item.getScore();
        } else if (KEY_COLD.equals(s)) {
            coldScore += item.getScore();
        } else if (KEY_HOT.equals(s)) {
            hotScore += item.getScore();
        } else {
            otherScore += item.getScore();
        }
    }

    public boolean isComplete() {
        // Gender 1 needs five answers, and any other gender needs six.
        int completeSize = recordInfo != null && recordInfo.gender != 1 ? 6 : 5;
        return answers != null && answers.size() == completeSize;
    }

    /**
     * reset leaves this flag as it is, so it has to be cleared through setFinished.
     */
    private boolean finished = false;

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public boolean isFinished() {
        return finished;
    }

    public void reset() {
        healthyScore = 0;
        bloodScore = 0;
        otherScore = 0;
        coldScore = 0;
        hotScore = 0;
        answers.clear();
        selectedItems.clear();
        questions.clear();
        recordInfo.reset();
    }
}
