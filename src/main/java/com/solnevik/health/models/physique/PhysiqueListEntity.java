package com.solnevik.health.models.physique;

import java.util.ArrayList;
import java.util.List;

public class PhysiqueListEntity {
    /**
     * Starts empty rather than null, but setList can still replace it with null.
     */
    private List<PhysiqueModel> list = new ArrayList<>();

    public List<PhysiqueModel> getList() {
        return list;
    }

    public void setList(List<PhysiqueModel> list) {
        this.list = list;
    }
}
