/*
 * The welcome screen's outcomes: the splash ad, the main screen, or the update dialog, plus
 * showing the version.
 */
package com.zalmelio.fm.mvp.viewmodel;

import com.zalmelio.fm.base.BaseView;
import com.zalmelio.fm.bean.UpdateBean;

public interface WelcomeView extends BaseView {
    void showKaiPing();

    void jumpToMain();

    void showUpdateDialog(UpdateBean bean);

    void setVersion(String version);
}
