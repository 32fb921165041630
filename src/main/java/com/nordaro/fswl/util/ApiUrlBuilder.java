/*
 * Builds GET request URLs for a remote freight-management HTTP service. Each public method takes
 * the values for one server action and returns a string made of a fixed base, an endpoint with a
 * "method=" selector, and one "&key=value" pair per argument. Every argument value passes through
 * URLEncoder with UTF-8, so callers hand in raw text. The one exception is the method name in
 * getOrderMethodUrl. The methods read no fields and keep nothing between calls. The only static
 * state is the lazily created instance that getInstance returns, and no request is sent from here.
 */
package com.nordaro.fswl.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 用于构造api地址的工具类
 */
public class ApiUrlBuilder {

	// 初始化该类对象的单例(线程安全)
	private volatile static ApiUrlBuilder instance = null;

	/**
	 * 等候出车（返回可以出车订单）
	 */
	public String getOutLoadOrderUrl(String token) {
		// A fresh StringBuffer is built on each call, so calls never see each other's text. For a
		// token "ab c/1" the result ends "OrderApi?method=getOutLoadOrder&token=ab+c%2F1".
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		// The selector is the first query parameter, which is why it follows the "?" while every
		// later key starts with "&". Appending a new key before this line would put an "&"
		// straight after the "?".
		url.append("OrderApi?method=getOutLoadOrder");
		url.append("&token=");
		try {
			// URLEncoder turns a space into "+" and any byte outside letters, digits and ".-*_"
			// into a %XX escape. A null token makes encode throw NullPointerException, which the
			// catch below does not handle, so the exception reaches the caller.
			url.append(URLEncoder.encode(token, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is a charset every Java platform must support, so this branch is not expected
			// to run. If it did run, the "&token=" key would stay in the URL with an empty value
			// and the method would still return normally. Every catch block in this class behaves
			// the same way.
			e.printStackTrace();
		}

		// The result is only a string; nothing is opened or sent here.
		return url.toString();
	}

	/**
	 * 获取途经点
	 */
	public String getWayPointsUrl(String logisticsId) {
		// This endpoint sits under LogisticsApi and takes no token, only a logistics_id. The URL
		// therefore carries no session value at all.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("LogisticsApi?method=getWayPoints");
		url.append("&logistics_id=");
		try {
			// An id such as "17" passes through unchanged, because digits need no escaping.
			url.append(URLEncoder.encode(logisticsId, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/**
	 * 意见反馈
	 */
	public String postIdeaUrl(String phone, String content) {
		// Both values go into the query string, so long feedback text makes the URL long. Newlines
		// in the content become "%0A" and spaces become "+".
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("IndexApi?method=postIdea");
		url.append("&phone=");
		try {
			// Each value is encoded on its own. An "&" or "=" inside the phone or content is
			// escaped and cannot start a new parameter.
			url.append(URLEncoder.encode(phone, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&content=");
		try {
			// Worked example: the content "ok & fine" is appended as "ok+%26+fine", so the server
			// sees one content value rather than a stray "fine" key.
			url.append(URLEncoder.encode(content, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/**
	 * 修改订单的回单方式
	 */
	public String modifyReturnShipmentUrl(String token, String id, String returnShipment) {
		// The three values are appended in argument order: token, id, then returnshipment.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		// The selector text is sent exactly as written. Editing its spelling changes which server
		// method the URL names.
		url.append("OrderApi?method=modifyRetrunShipment");
		url.append("&token=");
		try {
			url.append(URLEncoder.encode(token, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&id=");
		try {
			url.append(URLEncoder.encode(id, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// The key is all lower case even though the parameter is camelCase. Keys must match what
		// the server reads, letter for letter.
		url.append("&returnshipment=");
		try {
			url.append(URLEncoder.encode(returnShipment, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/**
	 * 获取我的车辆列表
	 */
	public String getMyCarUrl(String managerId) {
		// Like getWayPointsUrl, this URL carries no token; manager_id is the only argument.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("LogisticsApi?method=getMyCar");
		url.append("&manager_id=");
		try {
			url.append(URLEncoder.encode(managerId, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/**
	 * 获取最新的发货订单
	 */
	public String getRecentOrderUrl(String token, String sellerId, String receiverId) {
		// The values are appended as token, seller_id, receiver_id, matching the argument order.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("OrderApi?method=getRecentOrder");
		url.append("&token=");
		try {
			url.append(URLEncoder.encode(token, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&seller_id=");
		try {
			url.append(URLEncoder.encode(sellerId, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// This key is "receiver_id" with an underscore. The remittance and order-list methods use
		// a different key, "recieverinfo", for their receiver filter.
		url.append("&receiver_id=");
		try {
			url.append(URLEncoder.encode(receiverId, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}
	
	/**
	 * 订单申请结透请求
	 */
	public String createRemittanceUrl(String token, String ids) {
		// The ids are passed as one string and encoded as a whole, so any separator inside it is
		// escaped too.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("LogisticsApi?method=createRemittance");
		url.append("&token=");
		try {
			url.append(URLEncoder.encode(token, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&ids=");
		try {
			// Worked example: ids "12,15" is appended as "12%2C15", because URLEncoder escapes the
			// comma.
			url.append(URLEncoder.encode(ids, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/**
	 * 获取订单申请信息
	 */
	public String getRemittanceUrl(String token, String filter, String chargeId, String fromTime, String endTime,
			int page) {
		// The appended order (token, charge_id, filter, fromtime, endtime, page) differs from the
		// argument order, where filter comes before chargeId. All of these are Strings, so
		// swapping two arguments at a call site compiles and silently sends the wrong values.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("LogisticsApi?method=getRemittance");
		url.append("&token=");
		try {
			url.append(URLEncoder.encode(token, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&charge_id=");
		try {
			url.append(URLEncoder.encode(chargeId, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&filter=");
		try {
			url.append(URLEncoder.encode(filter, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&fromtime=");
		try {
			url.append(URLEncoder.encode(fromTime, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&endtime=");
		try {
			url.append(URLEncoder.encode(endTime, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&page=");
		try {
			// The int page is turned into text first. Page 3 gives "&page=3", and -1 stays "-1"
			// because "-" is left unescaped.
			url.append(URLEncoder.encode(String.valueOf(page), "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/**
	 * 根据收货人(或发货人)获取申请结透订单
	 */
	public String getRemittanceByReceiverUrl(String token, String filter, String chargeId, String fromTime,
			String endTime, String receiverInfo, int page) {
		// This uses the same selector as getRemittanceUrl with the same first five keys. The only
		// difference is an extra "recieverinfo" pair placed just before page.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("LogisticsApi?method=getRemittance");
		url.append("&token=");
		try {
			url.append(URLEncoder.encode(token, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&charge_id=");
		try {
			url.append(URLEncoder.encode(chargeId, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&filter=");
		try {
			url.append(URLEncoder.encode(filter, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&fromtime=");
		try {
			url.append(URLEncoder.encode(fromTime, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&endtime=");
		try {
			url.append(URLEncoder.encode(endTime, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// The key is spelled "recieverinfo" and is sent as is; the same spelling appears in
		// getLogisticsOrdersUrl.
		url.append("&recieverinfo=");
		try {
			url.append(URLEncoder.encode(receiverInfo, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&page=");
		try {
			url.append(URLEncoder.encode(String.valueOf(page), "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/**
	 * 查看财务信息
	 */
	public String getFinanceInfoUrl(String token, String chargeId, String linesId, String fromTime, String endTime) {
		// The appended order is token, charge_id, lines_id, fromtime, endtime, which matches the
		// argument order.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("LogisticsApi?method=getFinanceInfo");
		url.append("&token=");
		try {
			url.append(URLEncoder.encode(token, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&charge_id=");
		try {
			url.append(URLEncoder.encode(chargeId, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&lines_id=");
		try {
			url.append(URLEncoder.encode(linesId, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&fromtime=");
		try {
			url.append(URLEncoder.encode(fromTime, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&endtime=");
		try {
			url.append(URLEncoder.encode(endTime, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/**
	 * 查看所有线路和部门信息
	 */
	public String getChargeAndLinesUrl(String token) {
		// This is a single-value URL: the selector plus the encoded token.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("LogisticsApi?method=getChargeAndLines");
		url.append("&token=");
		try {
			url.append(URLEncoder.encode(token, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/**
	 * 查询发货订单
	 */
	public String getSendOrderUrl(String token, String fromTime, String endTime) {
		// The time bounds are sent as the caller formats them. A value containing a space or
		// colon, such as "a b:c", is appended as "a+b%3Ac".
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("OrderApi?method=getSendOrder");
		url.append("&token=");
		try {
			url.append(URLEncoder.encode(token, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&fromtime=");
		try {
			url.append(URLEncoder.encode(fromTime, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&endtime=");
		try {
			url.append(URLEncoder.encode(endTime, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/**
	 * 全部订单
	 */
	public String getAllOrderInfoUrl(String token) {
		// This is a single-value URL on OrderApi. getOrderMethodUrl("getAllOrderInfo", token)
		// produces the same string.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("OrderApi?method=getAllOrderInfo");
		url.append("&token=");
		try {
			url.append(URLEncoder.encode(token, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/**
	 * 出车统计：查询订单
	 */
	public String getOutLoadOrderByCarUrl(String token, String fromTime, String endTime) {
		// It has the same three keys in the same order as getSendOrderUrl; only the selector
		// differs.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("OrderApi?method=getOutLoadOrderByCar");
		url.append("&token=");
		try {
			url.append(URLEncoder.encode(token, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&fromtime=");
		try {
			url.append(URLEncoder.encode(fromTime, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&endtime=");
		try {
			url.append(URLEncoder.encode(endTime, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/**
	 * 查询提货金欠款: 筛选出提货未回款的订单
	 */
	public String getWithNoPayUrl(String token, String id) {
		// The token is appended first, then the id.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("OrderApi?method=getWithNoPay");
		url.append("&token=");
		try {
			url.append(URLEncoder.encode(token, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&id=");
		try {
			url.append(URLEncoder.encode(id, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/**
	 * 接单
	 */
	public String receiveOrderUrl(String token, String id, String receive, String shipment) {
		// The selector "recieveOrder" is shared with rejectOrderUrl. Both methods send token, id
		// and recieve in that order and differ only in the fourth key: "shipment" here,
		// "disreason" there.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("OrderApi?method=recieveOrder");
		url.append("&token=");
		try {
			url.append(URLEncoder.encode(token, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&id=");
		try {
			url.append(URLEncoder.encode(id, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&recieve=");
		try {
			url.append(URLEncoder.encode(receive, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&shipment=");
		try {
			url.append(URLEncoder.encode(shipment, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/**
	 * 拒单
	 */
	public String rejectOrderUrl(String token, String id, String receive, String disReason) {
		// The string is built exactly like receiveOrderUrl up to the recieve pair; the last pair
		// is "disreason" instead of "shipment".
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("OrderApi?method=recieveOrder");
		url.append("&token=");
		try {
			url.append(URLEncoder.encode(token, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&id=");
		try {
			url.append(URLEncoder.encode(id, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&recieve=");
		try {
			url.append(URLEncoder.encode(receive, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// Free text in the reason is form-encoded, so spaces become "+" and non-ASCII characters
		// become one %XX per UTF-8 byte.
		url.append("&disreason=");
		try {
			url.append(URLEncoder.encode(disReason, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/**
	 * 分单:配线线路和卸货部门都传ID
	 */
	public String allocOrderUrl(String token, String id, String linesId, String dischargeId, String carId) {
		// The values are appended in argument order: token, id, lines_id, discharge_id, car_id.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("OrderApi?method=allocOrder");
		url.append("&token=");
		try {
			url.append(URLEncoder.encode(token, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&id=");
		try {
			url.append(URLEncoder.encode(id, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&lines_id=");
		try {
			url.append(URLEncoder.encode(linesId, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&discharge_id=");
		try {
			url.append(URLEncoder.encode(dischargeId, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&car_id=");
		try {
			url.append(URLEncoder.encode(carId, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/**
	 * 收回订单(退回上一步)
	 */
	public String backAllocUrl(String token, String id) {
		// The selector begins with a capital letter; case is kept exactly as written, since
		// URLEncoder is not applied to it.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("OrderApi?method=BackAlloc");
		url.append("&token=");
		try {
			url.append(URLEncoder.encode(token, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&id=");
		try {
			url.append(URLEncoder.encode(id, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/**
	 * 出车：可出车的订单进行出车
	 */
	public String outLoadUrl(String token, String ids) {
		// ids is one string, encoded as a whole just as in createRemittanceUrl.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("OrderApi?method=outLoad");
		url.append("&token=");
		try {
			url.append(URLEncoder.encode(token, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&ids=");
		try {
			url.append(URLEncoder.encode(ids, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/**
	 * 确认送达
	 */
	public String deliveryOrderUrl(String token, String id, String finalReceivables, String shipment, String payType,
			String expenses) {
		// The argument order is (token, id, finalReceivables, shipment, payType, expenses), but
		// the URL receives shipment and paytype before finalreceivables. Callers must pass by
		// position according to the signature, not according to the query order.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("OrderApi?method=deliveryOrder");
		url.append("&token=");
		try {
			url.append(URLEncoder.encode(token, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&id=");
		try {
			url.append(URLEncoder.encode(id, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&shipment=");
		try {
			url.append(URLEncoder.encode(shipment, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&paytype=");
		try {
			url.append(URLEncoder.encode(payType, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// finalreceivables is appended after paytype, which places it third from the end of the
		// query.
		url.append("&finalreceivables=");
		try {
			url.append(URLEncoder.encode(finalReceivables, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&expenses=");
		try {
			url.append(URLEncoder.encode(expenses, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/**
	 * 全部退货
	 */
	public String allReturnUrl(String token, String id, String shipment, String payType, String returnShipment,
			String returnType) {
		// The selector starts with a capital letter and, like the others, is not encoded.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		// The six values are appended in argument order: token, id, shipment, paytype,
		// returnshipment, returntype.
		url.append("OrderApi?method=AllReturn");
		url.append("&token=");
		try {
			url.append(URLEncoder.encode(token, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&id=");
		try {
			url.append(URLEncoder.encode(id, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&shipment=");
		try {
			url.append(URLEncoder.encode(shipment, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&paytype=");
		try {
			url.append(URLEncoder.encode(payType, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&returnshipment=");
		try {
			url.append(URLEncoder.encode(returnShipment, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&returntype=");
		try {
			url.append(URLEncoder.encode(returnType, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/**
	 * 部分退货
	 */
	public String returnGoodsUrl(String token, String id, String shipment, String finalReceivables, String payType,
			String returnName, String returnNum, String returnPrice, String returnShipment, String returnType,
			String expenses) {
		// All eleven arguments are Strings and are appended in exactly the argument order.
		// Inserting a parameter in the middle of the signature shifts every later call-site
		// argument without a compile error.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("OrderApi?method=returnGoods");
		url.append("&token=");
		try {
			url.append(URLEncoder.encode(token, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&id=");
		try {
			url.append(URLEncoder.encode(id, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&shipment=");
		try {
			url.append(URLEncoder.encode(shipment, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&finalreceivables=");
		try {
			url.append(URLEncoder.encode(finalReceivables, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&paytype=");
		try {
			url.append(URLEncoder.encode(payType, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// A non-ASCII name is escaped byte by byte; for example "é" becomes "%C3%A9".
		url.append("&returnname=");
		try {
			url.append(URLEncoder.encode(returnName, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&returnnum=");
		// The count and price are passed as text and sent without any numeric check. Whatever
		// string the caller gives, such as "2.5", goes out after encoding.
		try {
			url.append(URLEncoder.encode(returnNum, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&returnprice=");
		try {
			url.append(URLEncoder.encode(returnPrice, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&returnshipment=");
		try {
			url.append(URLEncoder.encode(returnShipment, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&returntype=");
		try {
			url.append(URLEncoder.encode(returnType, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&expenses=");
		try {
			url.append(URLEncoder.encode(expenses, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/**
	 * 修改停留：代送未收或代送未送编辑信息
	 */
	public String modifyStayOrderUrl(String token, String id, String shipment, String finalReceivables, String payType,
			String returnName, String returnNum, String returnPrice, String returnShipment, String returnType,
			String expenses) {
		// This has the same keys in the same order as returnGoodsUrl; only the "ModifyStayOrder"
		// selector differs.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("OrderApi?method=ModifyStayOrder");
		url.append("&token=");
		try {
			url.append(URLEncoder.encode(token, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&id=");
		try {
			url.append(URLEncoder.encode(id, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&shipment=");
		try {
			url.append(URLEncoder.encode(shipment, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&finalreceivables=");
		try {
			url.append(URLEncoder.encode(finalReceivables, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&paytype=");
		try {
			url.append(URLEncoder.encode(payType, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&returnname=");
		try {
			url.append(URLEncoder.encode(returnName, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&returnnum=");
		try {
			url.append(URLEncoder.encode(returnNum, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&returnprice=");
		try {
			url.append(URLEncoder.encode(returnPrice, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&returnshipment=");
		try {
			url.append(URLEncoder.encode(returnShipment, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&returntype=");
		try {
			url.append(URLEncoder.encode(returnType, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&expenses=");
		try {
			url.append(URLEncoder.encode(expenses, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/**
	 * 获取订单中可退货信息
	 */
	public String returnGoodsCanGetUrl(String token, String id) {
		// It takes the same two values as getWithNoPayUrl, token then id, under a different
		// selector.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("OrderApi?method=returnGoodsCanGet");
		url.append("&token=");
		try {
			url.append(URLEncoder.encode(token, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&id=");
		try {
			url.append(URLEncoder.encode(id, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/**
	 * 获取可出车的订单
	 */
	public String getCanLoadOrderDetailUrl(String token, String chargeId, String linesId) {
		// The order is token, charge_id, lines_id.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("OrderApi?method=getCanLoadOrderDetail");
		url.append("&token=");
		try {
			url.append(URLEncoder.encode(token, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&charge_id=");
		try {
			url.append(URLEncoder.encode(chargeId, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&lines_id=");
		try {
			url.append(URLEncoder.encode(linesId, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/**
	 * 获取已出车的订单
	 */
	public String getHaveLoadOrderByWayPointUrl(String token, String carId, String linesId) {
		// The order is token, car_id, lines_id.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("OrderApi?method=getHaveLoadOrderByWayPoint");
		url.append("&token=");
		try {
			url.append(URLEncoder.encode(token, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&car_id=");
		try {
			url.append(URLEncoder.encode(carId, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&lines_id=");
		try {
			url.append(URLEncoder.encode(linesId, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/**
	 * 获取订单信息（带收货人信息筛选）
	 */
	public String getLogisticsOrdersUrl(String token, String fromTime, String endTime, String filter, String linesId,
			String chargeId, String dischargeId, String carId, String isOutLoad, String receiverInfo, int page) {
		// The appended order is token, fromtime, endtime, lines_id, filter, charge_id,
		// discharge_id, car_id, isOutLoad, recieverinfo, page. Note that lines_id is appended
		// before filter, although the signature takes filter first.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("OrderApi?method=getLogisticsOrders");
		url.append("&token=");
		try {
			url.append(URLEncoder.encode(token, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&fromtime=");
		try {
			url.append(URLEncoder.encode(fromTime, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&endtime=");
		try {
			url.append(URLEncoder.encode(endTime, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&lines_id=");
		try {
			url.append(URLEncoder.encode(linesId, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&filter=");
		try {
			url.append(URLEncoder.encode(filter, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&charge_id=");
		try {
			url.append(URLEncoder.encode(chargeId, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&discharge_id=");
		try {
			url.append(URLEncoder.encode(dischargeId, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&car_id=");
		try {
			url.append(URLEncoder.encode(carId, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// isOutLoad is a String, not a boolean, so whatever text the caller passes is encoded and
		// sent.
		url.append("&isOutLoad=");
		try {
			url.append(URLEncoder.encode(isOutLoad, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// This pair is the only difference from getLogisticsOrdersBriefUrl, which sends the same
		// selector without it.
		url.append("&recieverinfo=");
		try {
			url.append(URLEncoder.encode(receiverInfo, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&page=");
		try {
			url.append(URLEncoder.encode(String.valueOf(page), "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}
	
		/**
		 * 获取订单信息
		 */
		public String getLogisticsOrdersBriefUrl(String token, String fromTime, String endTime, String filter, String linesId,
				String chargeId, String dischargeId, String carId, String isOutLoad, int page) {
			// This has the same selector and keys as getLogisticsOrdersUrl minus "recieverinfo",
			// so page follows isOutLoad directly.
			StringBuffer url = new StringBuffer();
			url.append("http://app.freight.example/Api/");
			url.append("OrderApi?method=getLogisticsOrders");
			url.append("&token=");
			try {
				url.append(URLEncoder.encode(token, "UTF-8"));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			url.append("&fromtime=");
			try {
				url.append(URLEncoder.encode(fromTime, "UTF-8"));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			url.append("&endtime=");
			try {
				url.append(URLEncoder.encode(endTime, "UTF-8"));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			url.append("&lines_id=");
			try {
				url.append(URLEncoder.encode(linesId, "UTF-8"));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			url.append("&filter=");
			try {
				url.append(URLEncoder.encode(filter, "UTF-8"));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			url.append("&charge_id=");
			try {
				url.append(URLEncoder.encode(chargeId, "UTF-8"));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			url.append("&discharge_id=");
			try {
				url.append(URLEncoder.encode(dischargeId, "UTF-8"));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			url.append("&car_id=");
			try {
				url.append(URLEncoder.encode(carId, "UTF-8"));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			url.append("&isOutLoad=");
			try {
				url.append(URLEncoder.encode(isOutLoad, "UTF-8"));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			url.append("&page=");
			try {
				url.append(URLEncoder.encode(String.valueOf(page), "UTF-8"));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}

			return url.toString();
		}

	/**
	 * 分车
	 */
	public String allocCarUrl(String token, String ids, String carId, String linesId, String dischargeId,
			String shipment) {
		// The ids string and the single car, line and discharge values are appended in argument
		// order, ending with shipment.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("OrderApi?method=allocCar");
		url.append("&token=");
		try {
			url.append(URLEncoder.encode(token, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&ids=");
		try {
			url.append(URLEncoder.encode(ids, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&car_id=");
		try {
			url.append(URLEncoder.encode(carId, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&lines_id=");
		try {
			url.append(URLEncoder.encode(linesId, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&discharge_id=");
		try {
			url.append(URLEncoder.encode(dischargeId, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&shipment=");
		try {
			url.append(URLEncoder.encode(shipment, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/**
	 * 按订单接口方法名构造地址
	 */
	public String getOrderMethodUrl(String method, String token) {
		// The caller chooses the OrderApi selector, and only the token is added after it.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		// The method name is concatenated without encoding, so it must already be valid query
		// text. For example, "a&b" would add a parameter named "b". With "getOutLoadOrder" the
		// result equals getOutLoadOrderUrl(token).
		url.append("OrderApi?method=" + method);
		url.append("&token=");
		try {
			url.append(URLEncoder.encode(token, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/**
	 * 登录
	 */
	public String loginLogisticsUrl(String phone, String key) {
		// There is no token here; phone and key are the only values.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("LogisticsApi?method=loginLogistics");
		url.append("&phone=");
		try {
			url.append(URLEncoder.encode(phone, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&key=");
		try {
			url.append(URLEncoder.encode(key, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/**
	 * 个人中心 根据token获取物流公司的信息
	 */
	public String getLogisticsInfoUrl(String token) {
		// This is a single-value URL: the getLogisticsInfo selector plus the encoded token.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("LogisticsApi?method=getLogisticsInfo");
		url.append("&token=");
		try {
			url.append(URLEncoder.encode(token, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/**
	 * 注册：获取验证码
	 */
	public String getVerifyCodeUrl(String phone) {
		// This is the only method that targets the SellerApi endpoint, and it sends just the phone
		// number.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("SellerApi?method=getVerifyCode");
		url.append("&phone=");
		try {
			url.append(URLEncoder.encode(phone, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/**
	 * 注册
	 */
	public String registerLogisticsUrl(String phone, String verifyCode, String password, String nickname,
			String companyName, String tel, String summary) {
		// Seven values are appended in argument order with lower-case keys, including "verifycode"
		// and "companyname".
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("LogisticsApi?method=registerLogistics");
		url.append("&phone=");
		try {
			url.append(URLEncoder.encode(phone, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&verifycode=");
		try {
			url.append(URLEncoder.encode(verifyCode, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&password=");
		try {
			url.append(URLEncoder.encode(password, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&nickname=");
		try {
			url.append(URLEncoder.encode(nickname, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&companyname=");
		try {
			url.append(URLEncoder.encode(companyName, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&tel=");
		try {
			url.append(URLEncoder.encode(tel, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&summary=");
		try {
			url.append(URLEncoder.encode(summary, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/**
	 * 修改密码：发送旧密码和新密码
	 */
	public String modifyPasswordUrl(String token, String key, String newPassword) {
		// The key "newPassword" keeps its capital P, unlike the lower-case keys used for most
		// other values.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("LogisticsApi?method=modifyPassword");
		url.append("&token=");
		try {
			url.append(URLEncoder.encode(token, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&key=");
		try {
			url.append(URLEncoder.encode(key, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&newPassword=");
		try {
			url.append(URLEncoder.encode(newPassword, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/**
	 * 修改密码：通过验证码重置密码
	 */
	public String replacePasswordUrl(String phone, String verifyCode, String newPassword) {
		// It sends phone, verifycode and newPassword, with no token.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("LogisticsApi?method=replacePassword");
		url.append("&phone=");
		try {
			url.append(URLEncoder.encode(phone, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&verifycode=");
		try {
			url.append(URLEncoder.encode(verifyCode, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&newPassword=");
		try {
			url.append(URLEncoder.encode(newPassword, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/**
	 * 修改昵称
	 */
	public String modifyNicknameUrl(String token, String nickname) {
		// The nickname is form-encoded, so multi-byte characters expand to several %XX escapes.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("LogisticsApi?method=modifyNickname");
		url.append("&token=");
		try {
			url.append(URLEncoder.encode(token, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&nickname=");
		try {
			url.append(URLEncoder.encode(nickname, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/**
	 * 修改物流公司信息：物流公司logo、名称、详细信息（电话号和详细描述）
	 */
	public String modifyCompanyInfoUrl(String token, String companyName, String imgChanged, String tel, String summary) {
		// imgChanged is a String that is encoded and sent like every other value. The URL carries
		// no image data itself.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("LogisticsApi?method=modifyCompanyInfo");
		url.append("&token=");
		try {
			url.append(URLEncoder.encode(token, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&companyname=");
		try {
			url.append(URLEncoder.encode(companyName, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&imgChanged=");
		try {
			url.append(URLEncoder.encode(imgChanged, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&tel=");
		try {
			url.append(URLEncoder.encode(tel, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&summary=");
		try {
			url.append(URLEncoder.encode(summary, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/**
	 * 创建员工
	 */
	public String createEmployeeUrl(String token, String phone, String password, String nickname, String manager) {
		// The values are appended as token, phone, password, nickname, manager, matching the
		// argument order.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("LogisticsApi?method=createEmployee");
		url.append("&token=");
		try {
			url.append(URLEncoder.encode(token, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&phone=");
		try {
			url.append(URLEncoder.encode(phone, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&password=");
		try {
			url.append(URLEncoder.encode(password, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&nickname=");
		try {
			url.append(URLEncoder.encode(nickname, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&manager=");
		try {
			url.append(URLEncoder.encode(manager, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/**
	 * 修改员工
	 */
	public String modifyEmployeeUrl(String id, String token, String phone, String password, String nickname,
			String manager) {
		// id is the first argument but is appended after the token. The URL order is token, id,
		// phone, password, nickname, manager.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("LogisticsApi?method=modifyEmployee");
		url.append("&token=");
		try {
			url.append(URLEncoder.encode(token, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&id=");
		try {
			url.append(URLEncoder.encode(id, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&phone=");
		try {
			url.append(URLEncoder.encode(phone, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&password=");
		try {
			url.append(URLEncoder.encode(password, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&nickname=");
		try {
			url.append(URLEncoder.encode(nickname, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&manager=");
		try {
			url.append(URLEncoder.encode(manager, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/*
	 * 获取员工列表（按filter筛选）
	 */
	public String getEmployeesUrl(String token, String filter) {
		// This sends the token, then the filter text.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("LogisticsApi?method=getEmployees");
		url.append("&token=");
		try {
			url.append(URLEncoder.encode(token, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&filter=");
		try {
			url.append(URLEncoder.encode(filter, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/*
	 * 根据手机号删除员工
	 */
	public String dropEmployeeUrl(String token, String phone) {
		// This sends the token, then the phone.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("LogisticsApi?method=dropEmployee");
		url.append("&token=");
		try {
			url.append(URLEncoder.encode(token, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&phone=");
		try {
			url.append(URLEncoder.encode(phone, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/*
	 * 创建一条线路
	 */
	public String createLineUrl(String token, String startPoint, String endPoint, String wayPoints) {
		// The way points go as one string. Any separators inside it are escaped, like the comma in
		// the ids example ("%2C").
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("LogisticsApi?method=createLine");
		url.append("&token=");
		try {
			url.append(URLEncoder.encode(token, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&startpoint=");
		try {
			url.append(URLEncoder.encode(startPoint, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&endpoint=");
		try {
			url.append(URLEncoder.encode(endPoint, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&waypoints=");
		try {
			url.append(URLEncoder.encode(wayPoints, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/*
	 * 根据id值修改一条线路
	 */
	public String modifyLineUrl(String id, String token, String startPoint, String endPoint, String wayPoints) {
		// As in modifyEmployeeUrl, id leads the signature but is appended after the token.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("LogisticsApi?method=modifyLine");
		url.append("&token=");
		try {
			url.append(URLEncoder.encode(token, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&id=");
		try {
			url.append(URLEncoder.encode(id, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&startpoint=");
		try {
			url.append(URLEncoder.encode(startPoint, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&endpoint=");
		try {
			url.append(URLEncoder.encode(endPoint, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&waypoints=");
		try {
			url.append(URLEncoder.encode(wayPoints, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/*
	 * 根据id值删除线路
	 */
	public String dropLineUrl(String token, String id) {
		// This sends the token, then the id.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("LogisticsApi?method=dropLine");
		url.append("&token=");
		try {
			url.append(URLEncoder.encode(token, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&id=");
		try {
			url.append(URLEncoder.encode(id, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/*
	 * 根据部门id获取相关的线路
	 */
	public String getLinesByChargeIdUrl(String chargeId) {
		// There is no token; charge_id is the only value.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("LogisticsApi?method=getLinesByChargeId");
		url.append("&charge_id=");
		try {
			url.append(URLEncoder.encode(chargeId, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/*
	 * 获取消息通知列表
	 */
	public String getMessagesUrl(String token, int page) {
		// The page number is converted with String.valueOf before encoding, so page 1 gives
		// "&page=1".
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("LogisticsApi?method=getMessages");
		url.append("&token=");
		try {
			url.append(URLEncoder.encode(token, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&page=");
		try {
			url.append(URLEncoder.encode(String.valueOf(page), "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/*
	 * 获取我的操作记录
	 */
	public String getOperationLogsUrl(String token, String fromTime, String endTime, String filter, int page) {
		// The order is token, fromtime, endtime, filter, page, matching the arguments.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("LogisticsApi?method=getOperationLogs");
		url.append("&token=");
		try {
			url.append(URLEncoder.encode(token, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&fromtime=");
		try {
			url.append(URLEncoder.encode(fromTime, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&endtime=");
		try {
			url.append(URLEncoder.encode(endTime, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&filter=");
		try {
			url.append(URLEncoder.encode(filter, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&page=");
		try {
			url.append(URLEncoder.encode(String.valueOf(page), "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/*
	 * 根据物流公司名称搜索部门
	 */
	public String getChargesByLgtNameUrl(String logisticsName, String lbsx, String lbsy, int page) {
		// The coordinates are Strings. Digits, "." and "-" survive encoding, so "116.40" is sent
		// unchanged.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("LogisticsApi?method=getChargesByLgtName");
		url.append("&logistics_name=");
		try {
			url.append(URLEncoder.encode(logisticsName, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&lbsx=");
		try {
			url.append(URLEncoder.encode(lbsx, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&lbsy=");
		try {
			url.append(URLEncoder.encode(lbsy, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&page=");
		try {
			url.append(URLEncoder.encode(String.valueOf(page), "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/*
	 * 根据线路搜索部门
	 */
	public String getChargesByLineUrl(String startPoint, String endPoint, String lbsx, String lbsy, int page) {
		// This has no token; it sends startpoint, endpoint, both coordinates, then page.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("LogisticsApi?method=getChargesByLine");
		url.append("&startpoint=");
		try {
			url.append(URLEncoder.encode(startPoint, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&endpoint=");
		try {
			url.append(URLEncoder.encode(endPoint, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&lbsx=");
		try {
			url.append(URLEncoder.encode(lbsx, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&lbsy=");
		try {
			url.append(URLEncoder.encode(lbsy, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&page=");
		try {
			url.append(URLEncoder.encode(String.valueOf(page), "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/*
	 * 创建车辆
	 */
	public String createCarUrl(String token, String license, String managerId) {
		// The order is token, license, manager_id.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("LogisticsApi?method=createCar");
		url.append("&token=");
		try {
			url.append(URLEncoder.encode(token, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&license=");
		try {
			url.append(URLEncoder.encode(license, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&manager_id=");
		try {
			url.append(URLEncoder.encode(managerId, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/*
	 * 修改车辆
	 */
	public String modifyCarUrl(String token, String id, String license, String managerId) {
		// The order is token, id, license, manager_id, which matches the arguments.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("LogisticsApi?method=modifyCar");
		url.append("&token=");
		try {
			url.append(URLEncoder.encode(token, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&id=");
		try {
			url.append(URLEncoder.encode(id, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&license=");
		try {
			url.append(URLEncoder.encode(license, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&manager_id=");
		try {
			url.append(URLEncoder.encode(managerId, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/*
	 * 获取车辆列表
	 */
	public String getCarsUrl(String token, int page) {
		// It has the same shape as getMessagesUrl: token, then page.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("LogisticsApi?method=getCars");
		url.append("&token=");
		try {
			url.append(URLEncoder.encode(token, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&page=");
		try {
			url.append(URLEncoder.encode(String.valueOf(page), "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/*
	 * 删除ID对应的车辆信息
	 */
	public String dropCarUrl(String token, String id) {
		// This sends the token, then the id.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("LogisticsApi?method=dropCar");
		url.append("&token=");
		try {
			url.append(URLEncoder.encode(token, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&id=");
		try {
			url.append(URLEncoder.encode(id, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/*
	 * 创建部门
	 */
	public String createChargeUrl(String token, String name, String tel, String charge, String discharge, String work,
			String lbsx, String lbsy, String address, String waypoint, String placard, String managerId, String lines) {
		// Thirteen String arguments are appended in argument order. As with returnGoodsUrl,
		// reordering the signature would not be caught by the compiler at call sites.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("LogisticsApi?method=createCharge");
		url.append("&token=");
		try {
			url.append(URLEncoder.encode(token, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&name=");
		try {
			url.append(URLEncoder.encode(name, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&tel=");
		try {
			url.append(URLEncoder.encode(tel, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&charge=");
		try {
			url.append(URLEncoder.encode(charge, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&discharge=");
		try {
			url.append(URLEncoder.encode(discharge, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&work=");
		try {
			url.append(URLEncoder.encode(work, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&lbsx=");
		try {
			url.append(URLEncoder.encode(lbsx, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&lbsy=");
		try {
			url.append(URLEncoder.encode(lbsy, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&address=");
		try {
			url.append(URLEncoder.encode(address, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// This key is singular, "waypoint", while the line methods send "waypoints".
		url.append("&waypoint=");
		try {
			url.append(URLEncoder.encode(waypoint, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&placard=");
		try {
			url.append(URLEncoder.encode(placard, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&manager_id=");
		try {
			url.append(URLEncoder.encode(managerId, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&lines=");
		try {
			url.append(URLEncoder.encode(lines, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/*
	 * 修改部门
	 */
	public String modifyChargeUrl(String token, String id, String name, String tel, String charge, String discharge,
			String work, String lbsx, String lbsy, String address, String waypoint, String placard, String managerId,
			String lines) {
		// This has the same keys as createChargeUrl, with id inserted right after the token; every
		// later value keeps the create order.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("LogisticsApi?method=modifyCharge");
		url.append("&token=");
		try {
			url.append(URLEncoder.encode(token, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&id=");
		try {
			url.append(URLEncoder.encode(id, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&name=");
		try {
			url.append(URLEncoder.encode(name, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&tel=");
		try {
			url.append(URLEncoder.encode(tel, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&charge=");
		try {
			url.append(URLEncoder.encode(charge, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&discharge=");
		try {
			url.append(URLEncoder.encode(discharge, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&work=");
		try {
			url.append(URLEncoder.encode(work, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&lbsx=");
		try {
			url.append(URLEncoder.encode(lbsx, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&lbsy=");
		try {
			url.append(URLEncoder.encode(lbsy, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&address=");
		try {
			url.append(URLEncoder.encode(address, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&waypoint=");
		try {
			url.append(URLEncoder.encode(waypoint, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&placard=");
		try {
			url.append(URLEncoder.encode(placard, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&manager_id=");
		try {
			url.append(URLEncoder.encode(managerId, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&lines=");
		try {
			url.append(URLEncoder.encode(lines, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/*
	 * 获取部门列表
	 */
	public String getChargesUrl(String logisticsId, String isCharge, String isWork, String managerId, String showAll,
			int page) {
		// There is no token; the first value is logistics_id. The flags isCharge, isWork and
		// showAll are Strings sent verbatim after encoding.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("LogisticsApi?method=getCharges");
		url.append("&logistics_id=");
		try {
			url.append(URLEncoder.encode(logisticsId, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&isCharge=");
		try {
			url.append(URLEncoder.encode(isCharge, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&isWork=");
		try {
			url.append(URLEncoder.encode(isWork, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&manager_id=");
		try {
			url.append(URLEncoder.encode(managerId, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&showAll=");
		try {
			url.append(URLEncoder.encode(showAll, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&page=");
		try {
			url.append(URLEncoder.encode(String.valueOf(page), "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/*
	 * 删除部门
	 */
	public String dropChargeUrl(String token, String id) {
		// This sends the token, then the id.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("LogisticsApi?method=dropCharge");
		url.append("&token=");
		try {
			url.append(URLEncoder.encode(token, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&id=");
		try {
			url.append(URLEncoder.encode(id, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/*
	 * 根据线路获取部门
	 */
	public String getOutChargesUrl(String logisticsId, String linesId) {
		// This sends logistics_id, then lines_id, with no token.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("LogisticsApi?method=getOutCharges");
		url.append("&logistics_id=");
		try {
			url.append(URLEncoder.encode(logisticsId, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&lines_id=");
		try {
			url.append(URLEncoder.encode(linesId, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/*
	 * 获取线路列表
	 */
	public String getLinesUrl(String logisticsId, String showAll, int page) {
		// This sends logistics_id, showAll, then page, with no token.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("LogisticsApi?method=getLines");
		url.append("&logistics_id=");
		try {
			url.append(URLEncoder.encode(logisticsId, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&showAll=");
		try {
			url.append(URLEncoder.encode(showAll, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		url.append("&page=");
		try {
			url.append(URLEncoder.encode(String.valueOf(page), "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/*
	 * 获取应用信息
	 */
	public String getAppInfoUrl(String appId) {
		// This targets IndexApi, like postIdeaUrl. The selector's letter case is sent exactly as
		// written.
		StringBuffer url = new StringBuffer();
		url.append("http://app.freight.example/Api/");
		url.append("IndexApi?method=getAPPInfo");
		url.append("&appid=");
		try {
			url.append(URLEncoder.encode(appId, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return url.toString();
	}

	/**
	 * 获取类实例的对象（单例模式）
	 */
	public static ApiUrlBuilder getInstance() {
		// The first check runs without a lock, so once the instance exists, later calls return it
		// without synchronizing. The class declares no constructor, so the public default one also
		// lets callers use new. Such objects build identical strings, because no method reads
		// instance state.
		if (instance == null) {
			// Locking on the class object makes concurrent first callers enter one at a time.
			synchronized (ApiUrlBuilder.class) {
				// The second check covers a thread that created the instance while this one waited
				// for the lock; without it, a second object would be made.
				if (instance == null)
					instance = new ApiUrlBuilder();
			}
		}
		// The field is volatile, so a thread that sees a non-null reference also sees the object
		// fully constructed.
		return instance;
	}

}
