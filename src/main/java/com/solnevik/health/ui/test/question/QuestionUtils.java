/*
 * Static helpers for the question, article, notice and reminder screens, with no state beyond
 * constants. One group flattens models into BaseItemEntity rows tagged with a view type for
 * multi-type list adapters, often several rows per model. Another turns selections, answers and
 * scores into org.json arrays and objects. In those, a JSONException is reported to CrashReporter
 * and whatever was built so far is returned. The last group reads reminder weekdays, matching
 * comma-separated ids to WeeklyBean entries and turning them into labels with the split and
 * work-day lists from WeeklyDataManager.
 */
package com.solnevik.health.ui.test.question;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;

import com.solnevik.health.models.DesireModel;
import com.solnevik.health.models.EstimateActionModel;
import com.solnevik.health.models.NoticeMsgModel;
import com.solnevik.health.models.VoRemindClocksBean;
import com.solnevik.health.models.WeeklyBean;
import com.solnevik.health.models.finds.ArticleModel;
import com.solnevik.health.models.finds.HealthArticleBean;
import com.solnevik.health.models.question.BaseItemEntity;
import com.solnevik.health.models.question.QuestionModel;
import com.solnevik.health.ui.finds.adapter.FindsHomeMultiAdapter;
import com.solnevik.health.ui.finds.adapter.FindsMultiAdapter;
import com.solnevik.health.ui.notice.adapter.NoticeMessageMultiAdapter;
import com.solnevik.health.ui.test.assessment.adapter.AssessmentMultiAdapter;
import com.solnevik.health.ui.test.question.adapter.PhysicalMultiAdapter;
import com.solnevik.health.utils.ConfigUtils;
import com.solnevik.health.utils.constants.CalendarConstantsKt;
import com.solnevik.health.utils.crash.CrashReporter;
import com.solnevik.health.utils.manager.WeeklyDataManager;
import com.selmerix.util.FileUtils;
import com.selmerix.util.date.DateFormatter;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 测试工具类
 */
public class QuestionUtils {
    /**
     * Each view's tag must be an Integer, and a null view writes 0. Tags 3, null, 5 give "3,0,5"
     * with no trailing comma.
     */
    public static String joinViewTags(List<View> views) {
        StringBuilder sb = new StringBuilder();
        int size = views.size();
        for (int index = 0; index < size; index++) {
            View v = views.get(index);
            sb.append(v == null ? 0 : (Integer) v.getTag())
                    .append(index < size - 1 ? "," : "");
        }
        return sb.toString();
    }

    @SuppressLint("DefaultLocale")
    public static List<BaseItemEntity> buildQuestionItems(@NonNull final List<QuestionModel> models,
                                                          int gender) {
        List<BaseItemEntity> entities = new ArrayList<>();
        // With gender 2 every model becomes a question; otherwise the last model is left
        // out. For 5 models and gender 1, the questions are numbered "1/4." to "4/4.". An
        // empty list gives no rows.
        int total = (gender == 2 ? models.size() : models.size() - 1);
        for (int i = 0, l = total; i < l; ++i) {
            //问题
            QuestionModel model = models.get(i);
            // setSerialNum writes into the given model itself, so the label is seen wherever that
            // model is used.
            model.setSerialNum(String.format("%d/%d.", i + 1, total));
            // Each question adds three rows: the question, its answers (multi or single choice)
            // and its id.
            entities.add(new BaseItemEntity(model, PhysicalMultiAdapter.TYPE_TITLE));
            //答案
            entities.add(new BaseItemEntity(model, model.isMulti() ? PhysicalMultiAdapter.TYPE_MULTI : PhysicalMultiAdapter.TYPE_SINGLE));
            //问题id
            entities.add(new BaseItemEntity(model.getId(), PhysicalMultiAdapter.TYPE_BOTTOM));
        }
        return entities;
    }

    @SuppressLint("DefaultLocale")
    public static List<BaseItemEntity> buildAllQuestionItems(@NonNull final List<QuestionModel> models) {
        List<BaseItemEntity> entities = new ArrayList<>();
        for (int i = 0, l = models.size(); i < l; ++i) {
            //问题
            QuestionModel model = models.get(i);
            // Unlike buildQuestionItems, every model is used and answers are always single choice.
            model.setSerialNum(String.format("%d/%d.", i + 1, l));
            entities.add(new BaseItemEntity(model, AssessmentMultiAdapter.TYPE_TITLE));
            //答案
            entities.add(new BaseItemEntity(model, AssessmentMultiAdapter.TYPE_LIST));
            //问题id
            entities.add(new BaseItemEntity(model.getId(), AssessmentMultiAdapter.TYPE_BOTTOM));
        }
        return entities;
    }

    /**
     * With isHealth false no header rows are added, and an empty list then gives an empty result.
     */
    public static List<BaseItemEntity> buildArticleItems(@NonNull final List<HealthArticleBean.VoLieBaoArticleListDatasBean> models, boolean isHealth) {
        List<BaseItemEntity> list = new ArrayList<>();
        if (isHealth) {
            // The health header is two rows with the same title, a thick line followed by the title.
            list.add(new BaseItemEntity("健康资讯", FindsHomeMultiAdapter.TYPE_GREAT_LINE));
            list.add(new BaseItemEntity("健康资讯", FindsHomeMultiAdapter.TYPE_TITLE));
        }

        // Each article gives a sift row, followed by a thin line row that carries only the article
        // id.
        for (HealthArticleBean.VoLieBaoArticleListDatasBean model : models) {
            list.add(new BaseItemEntity(model, FindsHomeMultiAdapter.TYPE_SIFT));
            list.add(new BaseItemEntity(model.getArticleId(), FindsHomeMultiAdapter.TYPE_THIN_LINE));
        }
        return list;
    }

    /**
     * 构建消息
     */
    public static List<BaseItemEntity> buildNoticeItems(@NonNull final List<NoticeMsgModel.ListBean> models) {
        List<BaseItemEntity> list = new ArrayList<>();
        for (int i = 0; i < models.size(); i++) {
            NoticeMsgModel.ListBean model = models.get(i);
            // The pattern has no comma, so the first comma in the row text separates the date from
            // the content, which may hold more commas.
            final String formatDate = DateFormatter.format(model.getCreatedAt(), "yyyy-MM-dd HH:mm");
            list.add(new BaseItemEntity(formatDate + "," + model.getContent(), NoticeMessageMultiAdapter.TYPE_CONTENT));
        }
        return list;
    }

    public static List<BaseItemEntity> buildArticleListItems(@NonNull final List<ArticleModel> models) {
        List<BaseItemEntity> entities = new ArrayList<>();
        for (final ArticleModel articleModel : models) {
            // One row per article, with no separator rows. isSmallIcon picks the small or the big
            // layout.
            entities.add(new BaseItemEntity(articleModel, articleModel.isSmallIcon() ? FindsMultiAdapter.TYPE_SMALL_ARTICLE : FindsMultiAdapter.TYPE_BIG_ARTICLE));
        }
        return entities;
    }

    public static List<BaseItemEntity> buildArticleItemsWithHeader(@NonNull final List<ArticleModel> models, boolean isHealth) {
        List<BaseItemEntity> entities = new ArrayList<>();
        if (isHealth) {
            // The header row carries an empty ArticleModel. Each article is followed by a thin line
            // row for the same model.
            entities.add(new BaseItemEntity(new ArticleModel(), FindsMultiAdapter.TYPE_GREAT_LINE));
        }
        for (int i = 0, l = models.size(); i < l; i++) {
            final ArticleModel articleModel = models.get(i);
            entities.add(new BaseItemEntity(articleModel, articleModel.isSmallIcon() ? FindsMultiAdapter.TYPE_SMALL_ARTICLE : FindsMultiAdapter.TYPE_BIG_ARTICLE));
            entities.add(new BaseItemEntity(articleModel, FindsMultiAdapter.TYPE_THIN_LINE));
        }

        return entities;
    }

    /**
     * Writes one group: a title taken from the first article's type name, two rows per article,
     * then a closing thick line. An empty list still adds the closing row.
     */
    private static void appendArticleGroup(List<BaseItemEntity> entities, List<ArticleModel> values) {
        for (int i = 0, l = values.size(); i < l; i++) {
            final ArticleModel articleModel = values.get(i);
            if (i == 0) {
                entities.add(new BaseItemEntity(articleModel.getArticleTypeName(), FindsMultiAdapter.TYPE_TITLE));
            }
            entities.add(new BaseItemEntity(articleModel, articleModel.isSmallIcon() ? FindsMultiAdapter.TYPE_SMALL_ARTICLE : FindsMultiAdapter.TYPE_BIG_ARTICLE));
            entities.add(new BaseItemEntity(articleModel, FindsMultiAdapter.TYPE_THIN_LINE));
        }
        entities.add(new BaseItemEntity(new ArticleModel(), FindsMultiAdapter.TYPE_GREAT_LINE));
    }

    @SuppressLint("UseSparseArrays")
    private static HashMap<Integer, List<ArticleModel>> groupArticlesByType(@NonNull List<ArticleModel> models) {
        //分类文章
        HashMap<Integer, List<ArticleModel>> modelsGroup = new HashMap<>();
        // Articles are grouped by type id, and each group keeps input order. Because this is a
        // HashMap, the order of the groups themselves is unspecified.
        for (ArticleModel articleModel : models) {
            List<ArticleModel> group = modelsGroup.get(articleModel.getArticleTypeId());
            if (group == null) {
                group = new ArrayList<>();
                group.add(articleModel);
                modelsGroup.put(articleModel.getArticleTypeId(), group);
            } else {
                group.add(articleModel);
            }
        }
        return modelsGroup;
    }

    /**
     * Each desire becomes {"WishId": id}, in the set's iteration order.
     */
    public static JSONArray desiresToJson(Set<DesireModel> desires) {
        JSONArray desireArray = new JSONArray();
        try {
            for (DesireModel desire : desires) {
                JSONObject desireItem = new JSONObject();
                desireItem.put("WishId", desire.getWishId());
                desireArray.put(desireItem);
            }
        } catch (JSONException e) {
            CrashReporter.getInstance().reportException(e);
        }
        return desireArray;
    }

    /**
     * Values stay strings: "3,5" gives [{"OptionId":"3"},{"OptionId":"5"}].
     */
    public static JSONArray optionIdsToJson(String optionIds) {
        String[] optionIdArr = optionIds.split(",");
        JSONArray optionIdArray = new JSONArray();
        try {
            for (String optionId : optionIdArr) {
                JSONObject optionIdItem = new JSONObject();
                optionIdItem.put("OptionId", optionId);
                optionIdArray.put(optionIdItem);
            }
        } catch (JSONException e) {
            CrashReporter.getInstance().reportException(e);
        }
        return optionIdArray;
    }

    public static JSONArray answersToJson(SparseArray<String> answerMap) {
        JSONArray actions = new JSONArray();

        try {
            int answerIndex = 1;
            int length = answerMap.size();
            String answer;
            // Question numbers 1 to size() are queried rather than the stored keys. With keys 1
            // and 3, numbers 1 and 2 are written and the answer stored under 3 is not.
            while (answerIndex <= length) {
                answer = answerMap.get(answerIndex);
                JSONObject actionItem = new JSONObject();
                actionItem.put("QuestionNumber", answerIndex++);
                actionItem.put("Answer", answer);
                actions.put(actionItem);
            }
        } catch (JSONException e) {
            CrashReporter.getInstance().reportException(e);
        }

        return actions;
    }

    public static JSONArray answersWithKeysToJson(SparseArray<String> answerMap) {
        JSONArray actions = new JSONArray();
        try {
            // Writes the stored keys as they are, in the ascending order SparseArray keeps them,
            // so gaps in the numbering are carried over.
            for (int i = 0; i < answerMap.size(); ++i) {
                int key = answerMap.keyAt(i);
                String answer = answerMap.get(key);
                JSONObject actionItem = new JSONObject();
                actionItem.put("QuestionNumber", key);
                actionItem.put("Answer", answer);
                actions.put(actionItem);
            }
        } catch (JSONException e) {
            CrashReporter.getInstance().reportException(e);
        }

        return actions;
    }

    public static JSONArray actionsToJson(List<EstimateActionModel.VoUserReActionsBean> selectedActions) {
        JSONArray actions = new JSONArray();
        // A null list gives an empty array, not null.
        if (selectedActions == null) {
            return actions;
        }
        try {
            for (EstimateActionModel.VoUserReActionsBean action : selectedActions) {
                JSONObject actionItem = new JSONObject();
                actionItem.put("ActionId", action.getActionId());
                actions.put(actionItem);
            }
        } catch (JSONException e) {
            CrashReporter.getInstance().reportException(e);
        }
        return actions;
    }

    /**
     * Keys of the score object built by healthScoresToJson.
     */
    private static final String KEY_HEALTHY = "Healthy";
    private static final String KEY_BLOOD_NOT_ENOUGH = "BloodNotEnough";
    private static final String KEY_MOISTURE = "Moisture";
    private static final String KEY_COLD = "Cold";
    private static final String KEY_HOT = "Hot";

    public static JSONObject healthScoresToJson(int healthyScore, int bloodScore, int otherScore, int coldScore, int hotScore) {
        JSONObject scores = new JSONObject();
        try {
            scores.put(KEY_HEALTHY, healthyScore);
            scores.put(KEY_BLOOD_NOT_ENOUGH, bloodScore);
            // otherScore, which collects every type not matched by name, goes under the Moisture
            // key.
            scores.put(KEY_MOISTURE, otherScore);
            scores.put(KEY_COLD, coldScore);
            scores.put(KEY_HOT, hotScore);
        } catch (JSONException e) {
            CrashReporter.getInstance().reportException(e);
        }
        return scores;
    }

    public static Set<DesireModel> selectDesires(List<DesireModel> desireModels, List<DesireModel> selectedModels, boolean isMale) {
        Set<DesireModel> realSelected = new HashSet<>();
        // A null or empty selection gives an empty set and marks nothing.
        if (selectedModels != null && !selectedModels.isEmpty()) {
            for (DesireModel model : selectedModels) {
                // Every entry of desireModels with a matching wish id is marked selected and
                // added. Null selected entries are skipped, and entries already marked are never
                // cleared here.
                for (DesireModel desire : desireModels) {
                    if (model == null) continue;
                    if (model.getWishId() == desire.getWishId()) {
                        desire.setSelect(true);
                        realSelected.add(desire);
                    }
                }
            }
        }
        return realSelected;
    }

    public static List<List<DesireModel>> partitionByTwelve(List<DesireModel> desireModels) {
        List<List<DesireModel>> parts = new ArrayList<>();
        int size = desireModels.size();
        // Rounds up: 25 models give three parts, 0-12, 12-24 and 24-25. The parts are subList
        // views of the given list, not copies.
        int modSize = size % 12 == 0 ? size / 12 : size / 12 + 1;
        for (int i = 0; i < modSize; i++) {
            int from = i * 12;
            int to = from + 12;
            if (to > size) to = size;
            parts.add(desireModels.subList(from, to));
        }
        return parts;
    }

    public static boolean hasKey(String prefsKey, String key) {
        Map<String, ?> prefs = ConfigUtils.getUrlParams(prefsKey);
        // True when the map returned for prefsKey has the key, even if its value is null.
        return prefs.containsKey(key);
    }

    public static String readAssetText(final Context context, final String fileName) {
        // A null context, or any failure opening or reading the asset, gives an empty string. The
        // stream is closed in either case.
        if (context == null) {
            return "";
        }
        InputStream inputStream = null;
        String json = "";
        try {
            inputStream = context.getResources().getAssets().open(fileName);
            // The asset is read with one call into a buffer sized by available() and decoded as
            // UTF-8.
            int len = inputStream.available();
            byte[] arr = new byte[len];
            inputStream.read(arr);
            json = new String(arr, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            FileUtils.closeQuietly(inputStream);
        }

        return json;
    }

    /**
     * 每周提醒Beans
     */
    public static Set<WeeklyBean> weeklyBeansForReminder(List<WeeklyBean> weeklyList, VoRemindClocksBean remindClocks) {
        Set<WeeklyBean> weeklyBeans = new HashSet<>();
        // An empty list, a null clock or an empty weekday string gives an empty set.
        if (weeklyList.isEmpty() || remindClocks == null
                || TextUtils.isEmpty(remindClocks.getRemindWeekday())) return weeklyBeans;
        final String weeklyIds = remindClocks.getRemindWeekday();
        String[] weeklies = weeklyIds.split(",");
        // Each id is parsed as an int and matched by bean id, so "1,3" picks the beans with ids 1
        // and 3. A part that is not a number throws NumberFormatException.
        for (String weekday : weeklies) {
            for (WeeklyBean weekdayBean : weeklyList) {
                if (weekday != null && Integer.parseInt(weekday) == weekdayBean.getId()) {
                    weeklyBeans.add(weekdayBean);
                }
            }
        }
        return weeklyBeans;
    }

    public static String weeklyTextOrIds(List<WeeklyBean> weeklyBeans, boolean isIds) {
        final StringBuilder weeklyString = new StringBuilder();
        // A null list gives null, not an empty string.
        if (weeklyBeans == null) return null;
        for (int i = 0; i < weeklyBeans.size(); i++) {
            final WeeklyBean bean = weeklyBeans.get(i);
            // Joins ids when isIds is true and titles otherwise, comma-separated with no trailing
            // comma.
            weeklyString.append(isIds ? bean.getId() : bean.getTitle()).append(i < weeklyBeans.size() - 1 ? "," : "");
        }
        return weeklyString.toString();
    }

    public static String weekdaysLabel(List<WeeklyBean> weeklyBeans) {
        String weeklyIds = weeklyTextOrIds(weeklyBeans, true);
        // The ids come from WeeklyDataManager's split of the joined id string, and the work-day
        // list is copied before comparing.
        String[] ids = WeeklyDataManager.getInstance().getFinalSplitData(weeklyIds);
        ArrayList<String> workDayIds = new ArrayList<>(WeeklyDataManager.getInstance().getWorkDayList());
        List<String> dayIds = Arrays.asList(ids);
        // Seven ids give the every-day label. A set equal to the work-day list in any order gives
        // the Monday-to-Friday label. Anything else falls back to the joined titles.
        if (dayIds.size() == 7) {
            return "每天";
        } else if (containsSameItems(workDayIds, dayIds)) {
            return "周一到周五";
        } else {
            return weeklyTextOrIds(weeklyBeans, false);
        }
    }

    public static String weekdaysLabelFromString(String remindWeekday) {
        // Same checks as weekdaysLabel, but starting from the raw weekday string. The fallback
        // label is built by WeeklyDataManager from its original list.
        String[] ids = WeeklyDataManager.getInstance().getFinalSplitData(remindWeekday);
        ArrayList<String> workDayIds = new ArrayList<>(WeeklyDataManager.getInstance().getWorkDayList());
        List<String> dayIds = Arrays.asList(ids);
        if (dayIds.size() == 7) {
            return "每天";
        } else if (containsSameItems(workDayIds, dayIds)) {
            return "周一到周五";
        } else {
            return WeeklyDataManager.getInstance().getWeeklyLabel(remindWeekday, WeeklyDataManager.getInstance().getOriginList());
        }
    }

    public static Pair<String, Integer> weekdaysPair(String remindWeekday) {
        String[] ids = WeeklyDataManager.getInstance().getFinalSplitData(remindWeekday);
        ArrayList<String> workDayIds = new ArrayList<>(WeeklyDataManager.getInstance().getWorkDayList());
        List<String> dayIds = Arrays.asList(ids);
        // Each label is paired with its repeat cycle: daily for all seven days, weekly for the
        // work-day set, and custom for anything else.
        if (dayIds.size() == 7) {
            return Pair.create("每天", CalendarConstantsKt.REPEAT_CYCLE_DAILY);
        } else if (containsSameItems(workDayIds, dayIds)) {
            return Pair.create("周一到周五", CalendarConstantsKt.REPEAT_CYCLE_WEEKLY);
        } else {
            return Pair.create(WeeklyDataManager.getInstance().getWeeklyLabelOfficial(remindWeekday, WeeklyDataManager.getInstance().getOriginList()), CalendarConstantsKt.REPEAT_CYCLE_CUSTOM);
        }
    }

    /**
     * 两个list是否包含相同的元素
     */
    private static boolean containsSameItems(List<String> ids1, List<String> ids2) {
        // Order is ignored: after the size check, each element of the first list must appear in
        // the second, so ["1","2"] matches ["2","1"].
        if (ids1.size() != ids2.size()) return false;
        for (String id1 : ids1) {
            if (!ids2.contains(id1)) {
                return false;
            }
        }
        return true;
    }
}
