/*
 * Screen for adding a line or editing one passed in through readExtras. A line is a start point,
 * an end point and way points, which travel as a single comma-joined string. In edit mode
 * splitWayPoints turns that string into rows of an editable list, and the menu action appends
 * blank rows. On save, the start and end fields are validated, collectWayPoints reads the rows'
 * texts back, duplicates are dropped and the rest joined with commas before the matching presenter
 * submits them. Presenter callbacks either close the progress dialog with a toast or post the
 * response to a runnable on the UI thread.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.form.validation.LogLevel;
import com.form.validation.RequestLogger;
import com.nordaro.fswl.R;
import com.nordaro.fswl.presenter.LineAddPresenter;
import com.nordaro.fswl.presenter.EditLinePresenter;
import com.nordaro.fswl.ui.adapter.EditableStringAdapter;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.KeyboardUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.LineRequestView;
import com.nordaro.fswl.view.LineView;
import com.nordaro.fswl.view.widget.UnScrollListView;
import com.nordaro.protobuf.LineListProbuf.LineList.Line;
import com.nordaro.protobuf.ResponseProbuf.Response;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;
import com.nordaro.xlibrary.event.EventMessage;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AddLineActivity extends BaseActivity implements LineView,LineRequestView {
	@Bind(R.id.toolbar)
	Toolbar mToolbar;
	@Bind(R.id.add_line_linearLayout)
	LinearLayout mLinearLayout;
	@Bind(R.id.add_line_start_point_editText)
	EditText mAddLineStartPointEditText;
	@Bind(R.id.add_line_way_of_point_unScrollListView)
	UnScrollListView mAddLineWayOfPointUnScrollListView;
	@Bind(R.id.add_line_end_point_editText)
	EditText mAddLineEndPointEditText;
	@Bind(R.id.add_line_save_button)
	Button mAddLineSaveButton;

	private RequestLogger validator;
	private LineAddPresenter addPresenter;
	private EditLinePresenter editPresenter;
	private boolean editMode;
	private String token;
	private String startPoint;
	private String endPoint;
	private String lineId;
	private String wayPoints;
	/**
	 * Way point texts read from the rows; rebuilt on each save and emptied before each added row.
	 */
	private List<String> wayPointList;
	/**
	 * Set to the number of stored way points in edit mode.
	 */
	private int wayPointCount = 0;
	private List<String> parsedWayPoints;
	/**
	 * Made in initViews when an edited line has way points, otherwise on the first tap of the
	 * add-row menu item.
	 */
	EditableStringAdapter wayPointAdapter;

	@Override
	protected BasePresenter createPresenter() {
		return null;
	}

	@Override
	protected void readExtras(Bundle bundle) {
		// Any call means edit mode; the bundle must hold the Line under "line", and its id is kept
		// as a string for the edit submit.
		editMode = true;
		Line line = (Line)bundle.getSerializable("line");
		lineId = line.getId() + "";
		startPoint = line.getStartpoint();
		endPoint = line.getEndpoint();
		wayPoints = line.getWaypoints();

	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_addline;
	}

	@Override
	protected View getContentView() {
		return mLinearLayout;
	}

	@Override
	protected void handleData(BaseData data) {

	}

	@Override
	protected void initViews() {
		initToolbar();
		initPresenter();
		initValidator();
		if(editMode) {
			// An empty stored string gives no adapter here, so the list stays empty until the menu
			// adds a row.
			if(splitWayPoints(wayPoints)) {
				wayPointAdapter = new EditableStringAdapter(this,parsedWayPoints.size(),parsedWayPoints);
				mAddLineWayOfPointUnScrollListView.setAdapter(wayPointAdapter);
				wayPointAdapter.setListener(new AddLineActivityPageListener(this));
				wayPointCount = parsedWayPoints.size();
				Log.d("SIZE",wayPointCount + "");

			}
			fillPointFields();
		}
	}

	private void fillPointFields() {
		mAddLineStartPointEditText.setText(startPoint);
		mAddLineEndPointEditText.setText(endPoint);
	}

	private void initToolbar() {
		if(editMode) {
			mToolbar.setTitle("修改线路");
		} else {
			mToolbar.setTitle("新增线路");
		}
		setSupportActionBar(mToolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	private void initValidator() {
		validator = new RequestLogger(LogLevel.BASIC);
		validator.addValidation(mAddLineStartPointEditText,"^(?=\\s*\\S).*$","起点不能为空");
		validator.addValidation(mAddLineEndPointEditText,"^(?=\\s*\\S).*$","终点不能为空");
	}

	private void initPresenter() {
		// The token is read once here and reused by every save.
		token = PreferenceUtil.getString(this,"logistic_info","token");
		if(editMode) {
			editPresenter = new EditLinePresenter(this);
		} else {
			addPresenter = new LineAddPresenter(this);
		}
	}

	@Override
	protected boolean isTranslucent() {
		return false;
	}

	@Override
	protected void onRetry() {

	}

	@Override
	public void onEventComming(EventMessage eventMessage) {

	}

	@Override
	protected boolean isFullScreen() {
		return false;
	}

	@Override
	protected boolean isEventBusEnabled() {
		return false;
	}

	@OnClick(R.id.add_line_save_button)
	public void onClick(View view) {
		switch(view.getId()) {
			case R.id.add_line_save_button:
				KeyboardUtil.hide(view,this);
				if(validator.validate()) {
					validator.clear();
					startPoint = mAddLineStartPointEditText.getText().toString();
					endPoint = mAddLineEndPointEditText.getText().toString();
					// A new list, so that no row read in by an earlier save stays in it; the adapter
					// may hold the old one, which keeps one entry a row.
					wayPointList = new ArrayList<>();
					if(editMode) {
						// A blank row makes collectWayPoints return false, and then nothing is
						// sent; the edited line's id goes with the edit submit.
						if(collectWayPoints()) {
							StringBuffer stringBuffer = new StringBuffer();
							if(wayPointList.contains("")) {
								wayPointList.remove("");
							}
							// removeDuplicates has left each string once, so indexOf is 0 only for
							// the first: ["A", "B", "C"] joins to "A,B,C".
							for(String str : wayPointList) {
								if(wayPointList.indexOf(str) == 0) {
									stringBuffer.append(str);
								} else {
									stringBuffer.append(",");
									stringBuffer.append(str);
								}
							}
							wayPoints = stringBuffer.toString();
							Log.d("TAG",wayPoints);
							showProgress("正在提交...");
							editPresenter.submitDetails(51,token,lineId,startPoint,endPoint,wayPoints);
						} else {
							showToast("部分途径点为空.");
						}
					} else {
						if(collectWayPoints()) {
							StringBuffer stringBuffer = new StringBuffer();
							if(wayPointList.contains("")) {
								wayPointList.remove("");
							}
							for(String str : wayPointList) {
								if(wayPointList.indexOf(str) == 0) {
									stringBuffer.append(str);
								} else {
									stringBuffer.append(",");
									stringBuffer.append(str);
								}
							}
							wayPoints = stringBuffer.toString();
							showProgress("正在提交...");
							addPresenter.submitDetails(50,token,startPoint,endPoint,wayPoints);
						} else {
							showToast("部分途径点为空.");
						}
					}
				}
		}
	}

	@Override
	public void onSuccess(final Response response) {
		runOnUiThread(new AddLineActivitySuccessRunnable(this,response));
	}

	public void showProgress(final String activityName) {
		DialogUtil.show(this,"",activityName);
	}

	public void hideProgress() {
		DialogUtil.dismiss();
	}

	@Override
	public void showError(final String msg) {
		hideProgress();
		showToast(msg);
	}

	@Override
	public void showFailure(final String msg) {
		hideProgress();
		showToast(msg);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_addlineactivity,menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		if(id == R.id.action_add_way_point) {
			// collectWayPoints appends to this list, so it is emptied first to hold only the
			// current rows' texts.
			if(wayPointList != null && !wayPointList.isEmpty()) {
				wayPointList.clear();
			}
			if(wayPointAdapter == null) {
				if(wayPointList == null) {
					wayPointList = new ArrayList<>();
				}
				wayPointAdapter = new EditableStringAdapter(this,wayPointList.size(),wayPointList);
				mAddLineWayOfPointUnScrollListView.setAdapter(wayPointAdapter);
				wayPointAdapter.setListener(new AddLineActivityIndexListener(this));
			}
			// The current rows' non-blank texts are read back and passed to setItems before
			// addItem appends one blank entry.
			collectWayPoints();
			wayPointAdapter.setItems(wayPointList);
			wayPointAdapter.addItem("");

		}

		// Other items go on to the superclass; this one also returns its result.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void showResponse(final Response response) {
		runOnUiThread(new AddLineActivityFinishRunnable(this,response));
	}

	/**
	 * Reads the text of row i from child i of the list. Any empty row makes the result false, but
	 * the loop goes on, so every non-empty text is still added; duplicates are then removed,
	 * keeping first occurrences.
	 */
	public boolean collectWayPoints() {
		if(wayPointList == null) {
			wayPointList = new ArrayList<>();
		}
		boolean flag = true;
		// each row holds the way point EditText as second child of its RelativeLayout
		for(int i = 0; i < mAddLineWayOfPointUnScrollListView.getCount(); i++) {
			LinearLayout subLinearLayout = (LinearLayout)mAddLineWayOfPointUnScrollListView.getChildAt(i);
			RelativeLayout subRelativeLayout = (RelativeLayout)subLinearLayout.getChildAt(0);
			EditText subEditText = (EditText)subRelativeLayout.getChildAt(1);
			if(subEditText.getText().toString().equals("")) {
				if(wayPointList.isEmpty()) {
					flag = false;
				} else {
					flag = false;
				}
			} else {
				wayPointList.add(subEditText.getText().toString());
			}
		}
		removeDuplicates(wayPointList);
		Log.d("LISTVIEW",wayPointList.size() + "");
		return flag;
	}

	/**
	 * Dedupes the given list in place, keeping each first occurrence in order: ["A", "B", "A"]
	 * becomes ["A", "B"]. Elements are compared with equals and hashCode through the HashSet.
	 */
	public static void removeDuplicates(List al) {
		Set nonDuplicates = new HashSet();
		List finalList = new ArrayList();
		for(Object obj : al) {
			if(nonDuplicates.add(obj)) {
				finalList.add(obj);
			}
		}
		al.clear();
		al.addAll(finalList);
		System.out.println(" remove duplicate " + al);
	}

	/**
	 * Splits the stored string on commas into parsedWayPoints and returns whether any part came
	 * out: "A,B" gives ["A", "B"] and true, while "" and "," give false, since split drops
	 * trailing empty strings. An inner empty part stays, so "A,,B" yields three entries.
	 */
	public boolean splitWayPoints(String str) {
		boolean flag = false;
		parsedWayPoints = new ArrayList<>();
		if(!str.equals("")) {
			String[] subStr = str.split(",");
			if(subStr != null && subStr.length != 0) {
				for(String s : subStr) {
					parsedWayPoints.add(s);
				}
				flag = true;
			}
			return flag;
		} else {
			return false;
		}
	}
}
