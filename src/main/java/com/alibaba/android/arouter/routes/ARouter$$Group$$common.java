package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.melnelia.setting.activity.ChangeServiceActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * ARouter's route table of the "common" group, as arouter-compiler generates it.
 */
public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/common/settingLab", RouteMeta.build(RouteType.ACTIVITY, ChangeServiceActivity.class, "/common/settinglab", "common", null, -1, Integer.MIN_VALUE));
  }
}
