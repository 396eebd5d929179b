/*
 * Puts the two fragment routes of group mine into the route table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/** Routes of group "mine" (what arouter-compiler generates). */
public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mine/mine", RouteMeta.build(RouteType.FRAGMENT, com.seltarel.mine.ui.fragment.MineFragment.class, "/mine/mine", "mine", null, -1, -2147483648));
    // The path vip_desc_dialog_fragment opens ProDescDialogFragment, so look this class up by
    // path, not by its name.
    atlas.put("/mine/vip_desc_dialog_fragment", RouteMeta.build(RouteType.FRAGMENT, com.seltarel.mine.ui.fragment.ProDescDialogFragment.class, "/mine/vip_desc_dialog_fragment", "mine", null, -1, -2147483648));
  }
}
