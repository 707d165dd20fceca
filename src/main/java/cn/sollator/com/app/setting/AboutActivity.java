/*
 * Shows the app version on the about page. In debug builds it adds the environment name and the
 * "releaseTime" manifest meta-data, giving text such as "<version label><VER>_prd_<releaseTime>".
 */
package cn.sollator.com.app.setting;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.TextView;

import butterknife.BindView;

import cn.kanqiulive.com.R;
import cn.sollator.com.app.MyApp;
import cn.sollator.com.app.base.RRActivity;
import cn.sollator.com.kit.base.ClientInfo;
import cn.sollator.com.kit.third.utils.UIUtils;
import cn.sollator.com.kit.utils.CommonUtils;

public class AboutActivity extends RRActivity {
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    public int getViewId() {
        return R.layout.activity_about;
    }

    @Override
    public void afterViews() {
        commTitle.init(UIUtils.getString(R.string.about_us));
        commTitle.setViewLine(true);
        String ver = UIUtils.getString(R.string.version_code) + ClientInfo.VER;
        if (MyApp.isDebug) {
            try {
                ApplicationInfo appInfo = getPackageManager()
                        .getApplicationInfo(getPackageName(),
                                PackageManager.GET_META_DATA);
                String releaseTime = appInfo.metaData.getString("releaseTime");
                int envMode = CommonUtils.getEnvMode();
                String evnName = "";
                // Modes 0 to 3 map to names; any other mode leaves the name empty, giving "..._
                // _releaseTime" with two adjacent underscores.
                switch (envMode) {
                    case 0:
                        evnName = "test";
                        break;
                    case 1:
                        evnName = "prd";
                        break;
                    case 2:
                        evnName = "betaTest";
                        break;
                    case 3:
                        evnName = "release";
                        break;
                }
                ver = ver + "_" + evnName + "_" + releaseTime;
            } catch (PackageManager.NameNotFoundException e) {
                // If the package lookup fails, only the plain version text is shown.
                e.printStackTrace();
            }

        }
        tvVersion.setText(ver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This page label must match the one passed to onPageEnd in onPause, so each visit is
        // tracked as a start and end pair.
        onPageStart("关于我们");
    }

    @Override
    public void onPause() {
        super.onPause();
        onPageEnd("关于我们");
    }
}
