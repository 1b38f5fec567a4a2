/*
 * Holds one two-sided voting item: a title, the two views, their counts, an image, a link, time
 * bounds and the user's stance. The boolean helpers translate numeric codes: isTextPkType is true
 * only for PKType 1, and ViewPointType is matched against the three VOTE_ constants.
 */
package com.solnevik.health.models.finds;

public class PkModel {

    /**
     * These codes are compared with ViewPointType; any value outside 0 to 2 makes isNoTVote,
     * isVotePositive and isVoteNegative all return false.
     */
    public static final int VOTE_NOT = 0;
    public static final int VOTE_POSITIVE = 1;
    public static final int VOTE_NEGATIVE = 2;

    private int Id;
    private String Title;
    private int PKType;
    private String PositiveView;
    private String NagetiveView;
    private String ImageUrl;
    /**
     * The counts are stored as given; nothing here keeps them in step with ViewPointType when a
     * vote changes.
     */
    private int PositiveCount;
    private int NagetiveCount;
    private String Link;
    /**
     * Begin and end are stored as raw longs, and this class does no range check between them.
     */
    private long BeginTime;
    private long EndTime;
    private int ViewPointType;
    /**
     * Kept separate from Id; no method here relates the two.
     */
    private int ExternalId;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public int getPKType() {
        return PKType;
    }

    public void setPKType(int PKType) {
        this.PKType = PKType;
    }

    public String getPositiveView() {
        return PositiveView;
    }

    public void setPositiveView(String PositiveView) {
        this.PositiveView = PositiveView;
    }

    public String getNagetiveView() {
        return NagetiveView;
    }

    public void setNagetiveView(String NagetiveView) {
        this.NagetiveView = NagetiveView;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    public int getPositiveCount() {
        return PositiveCount;
    }

    public void setPositiveCount(int PositiveCount) {
        this.PositiveCount = PositiveCount;
    }

    public int getNagetiveCount() {
        return NagetiveCount;
    }

    public void setNagetiveCount(int NagetiveCount) {
        this.NagetiveCount = NagetiveCount;
    }

    public String getLink() {
        return Link;
    }

    public void setLink(String Link) {
        this.Link = Link;
    }

    public long getBeginTime() {
        return BeginTime;
    }

    public void setBeginTime(long BeginTime) {
        this.BeginTime = BeginTime;
    }

    public long getEndTime() {
        return EndTime;
    }

    public void setEndTime(long EndTime) {
        this.EndTime = EndTime;
    }

    public int getViewPointType() {
        return ViewPointType;
    }

    public void setViewPointType(int ViewPointType) {
        this.ViewPointType = ViewPointType;
    }

    public int getExternalId() {
        return ExternalId;
    }

    public void setExternalId(int externalId) {
        ExternalId = externalId;
    }

    /**
     * 是否是文字pk
     */
    public boolean isTextPkType() {
        // Any PKType other than 1, including the default 0, gives false.
        return this.PKType == 1;
    }

    /**
     * Also true for a fresh instance, since ViewPointType defaults to 0 before any setter runs.
     */
    public boolean isNoTVote() {
        return this.ViewPointType == VOTE_NOT;
    }

    public boolean isVotePositive() {
        return this.ViewPointType == VOTE_POSITIVE;
    }

    public boolean isVoteNegative() {
        return this.ViewPointType == VOTE_NEGATIVE;
    }
}
