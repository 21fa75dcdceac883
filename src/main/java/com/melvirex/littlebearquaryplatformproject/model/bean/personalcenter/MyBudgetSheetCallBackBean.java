/*
 * Response that extends ResponseBean whose data is a PagerData of BudgetSheetListBean entries,
 * with no entity wrapper between them; data stays null until set.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.personalcenter;

import com.melvirex.littlebearquaryplatformproject.model.bean.PagerData;
import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;

public class MyBudgetSheetCallBackBean extends ResponseBean {
    private PagerData<BudgetSheetListBean> data;

    public PagerData<BudgetSheetListBean> getData() {
        return data;
    }

    public void setData(PagerData<BudgetSheetListBean> data) {
        this.data = data;
    }
}
