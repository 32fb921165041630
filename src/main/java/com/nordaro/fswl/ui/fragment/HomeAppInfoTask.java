/*
 * Decodes the AppInfo payload of a server Response and applies it to a HomeFragment. A non-empty
 * home image list replaces the fragment's banner URLs, sets useUrlBanner and rebuilds the banner.
 * A server version number above the installed version code starts the update flow.
 */
package com.nordaro.fswl.ui.fragment;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.fswl.WuLiuApplication;
import com.nordaro.protobuf.AppInfoProbuf;
import com.nordaro.protobuf.ResponseProbuf;

class HomeAppInfoTask implements Runnable {
  final HomeFragment fragment;
  final ResponseProbuf.Response response;

  HomeAppInfoTask(HomeFragment fragment, ResponseProbuf.Response response) {
    this.fragment = fragment;
    this.response = response;
  }

  @Override public void run() {
    try {
      AppInfoProbuf.AppInfo appInfo = AppInfoProbuf.AppInfo.parseFrom(response.getResult());
      if (!appInfo.getHomeImagesList().isEmpty()) {
        if (!fragment.bannerUrls.isEmpty()) fragment.bannerUrls.clear();
        fragment.useUrlBanner = true;
        fragment.bannerUrls.addAll(appInfo.getHomeImagesList());
        fragment.initBanner();
      }

      // The version check runs whether or not images were present, and only a strictly greater
      // number counts: server 12 against installed 12 does nothing, while 13 against 12 starts the
      // update.
      if (appInfo.getVersionNum() > HomeFragment.getVersionCode(fragment.getActivity())) {
        WuLiuApplication.checkForUpdates(appInfo.getVersionName(), appInfo.getUpdateInfo(), appInfo.getVersionNum(), appInfo.getDownloadUrl());
        org.lzh.framework.updatepluginlib.a_2.a().a(new UpdateCheckCallback(this)).a(fragment.getActivity());
      }
    } catch (InvalidProtocolBufferException e) {
      // A malformed payload or a null field is only logged; banner changes made before the failure
      // stay in place.
      e.printStackTrace();
    } catch (NullPointerException e) {
      e.printStackTrace();
    }
  }
}
