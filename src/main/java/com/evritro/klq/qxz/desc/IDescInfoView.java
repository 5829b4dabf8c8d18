/*
 * Adds the disciple list callback to the common view calls.
 */
package com.evritro.klq.qxz.desc;

import com.evritro.klq.base.IBaseView;
import com.evritro.klq.entity.result.DescInfoResult;

/**
 * Callbacks from DescInfoPresent to the disciple details screen, delivered on the main thread.
 */
public interface IDescInfoView extends IBaseView {
    void showDescInfo(DescInfoResult descInfoResult);
}
