/*
 * Response that extends ResponseBean and keeps its data as a PagerData parameterized with FollowVO
 * instead of a nested entity; data is null until set.
 */
package com.melvirex.littlebearquaryplatformproject.model.bean.personalcenter;

import com.melvirex.littlebearquaryplatformproject.model.bean.PagerData;
import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.vo.FollowVO;

public class GetAllAttentionCallBackBean extends ResponseBean {
    private PagerData<FollowVO> data;

    public PagerData<FollowVO> getData() {
        return data;
    }

    public void setData(PagerData<FollowVO> data) {
        this.data = data;
    }
}
