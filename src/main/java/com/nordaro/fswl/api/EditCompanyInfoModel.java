package com.nordaro.fswl.api;

import com.android.volley.Request;
import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.net.SecureRequest;
import com.nordaro.fswl.util.ApiUrlBuilder;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.net.RequestManager;

/**
 * Changes the company's profile (modifyCompanyInfo): name, phone and summary in the URL, with
 * imgChanged telling whether the photos changed. The photos string can be long, so it goes as the
 * body of a POST.
 */
public class EditCompanyInfoModel {

    private final ResultCallback<ResponseProbuf.Response> callback;

    public EditCompanyInfoModel(ResultCallback<ResponseProbuf.Response> callback) {
        this.callback = callback;
    }

    public void request(int requestCode, String token, String companyName, String imgChanged, String tel,
                        String summary, String images) {
        String url = ApiUrlBuilder.getInstance().modifyCompanyInfoUrl(token, companyName, imgChanged, tel, summary);
        SecureRequest request = new SecureRequest(Request.Method.POST, url, images,
                new ModelResponseListener(callback), new ModelErrorListener(callback), null);
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }
}
