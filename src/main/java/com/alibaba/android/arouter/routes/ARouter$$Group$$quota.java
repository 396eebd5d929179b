/*
 * Puts the single fragment route of group quota into the route table. MainActivity's first page
 * loads it through the path /quota/quota.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/** Routes of group "quota" (what arouter-compiler generates). */
public class ARouter$$Group$$quota implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/quota/quota", RouteMeta.build(RouteType.FRAGMENT, com.seltarel.quota.ui.fragment.QuotaNoGroupFragment.class, "/quota/quota", "quota", null, -1, -2147483648));
  }
}
