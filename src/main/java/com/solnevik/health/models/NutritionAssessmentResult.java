package com.solnevik.health.models;

/**
 * One level's texts in test_nutrition_assessment_result.json; type is the text of the level (良好, 一般, 较差).
 */
public class NutritionAssessmentResult {
    private int id;
    private String type;
    private String nutrient;
    private String structure;
    private String diet;
    private String dietIdea;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getNutrient() {
        return nutrient;
    }

    public String getStructure() {
        return structure;
    }

    public String getDiet() {
        return diet;
    }

    public String getDietIdea() {
        return dietIdea;
    }
}
