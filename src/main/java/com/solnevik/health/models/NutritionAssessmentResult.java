package com.solnevik.health.models;

/**
 * One level's texts in test_nutrition_assessment_result.json; type is the level the server gives.
 */
public class NutritionAssessmentResult {
    private int id;
    private int type;
    private String nutrient;
    private String structure;
    private String diet;
    private String dietIdea;

    public int getId() {
        return id;
    }

    public int getType() {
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
