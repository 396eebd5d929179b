/*
 * Puts the three activity routes of group main into ARouter's table, keyed by path. Each RouteMeta
 * names the activity class to open, its path and its group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/** Routes of group "main" (what arouter-compiler generates). */
public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key equals the path inside its RouteMeta, and the group argument is the path's first
    // segment. A put with an existing key replaces the earlier entry.
    atlas.put("/main/main_activity", RouteMeta.build(RouteType.ACTIVITY, com.seltarel.main.ui.activity.MainActivity.class, "/main/main_activity", "main", null, -1, -2147483648));
    atlas.put("/main/splash_activity", RouteMeta.build(RouteType.ACTIVITY, com.seltarel.main.ui.activity.SplashActivity.class, "/main/splash_activity", "main", null, -1, -2147483648));
    atlas.put("/main/third_login", RouteMeta.build(RouteType.ACTIVITY, com.seltarel.main.ui.activity.ThirdLoginActivity.class, "/main/third_login", "main", null, -1, -2147483648));
  }
}
