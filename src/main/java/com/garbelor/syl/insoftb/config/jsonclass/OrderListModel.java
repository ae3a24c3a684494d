/*
 * Holds an order list result as plain data. The outer object carries a time, a count, a status, a
 * sum, a message and a list of ItemEntity rows, and each ItemEntity carries the fields of one
 * order. No method computes anything: each getter returns its field exactly as the matching setter
 * last stored it, and each field keeps the Java default (0, 0.0 or null) until it is set. Getter
 * and setter names repeat the field names, underscores included, so a JavaBean-style mapper can
 * bind a key such as order_no through setOrder_no and getOrder_no. No call order is needed.
 */
package com.garbelor.syl.insoftb.config.jsonclass;

import com.garbelor.syl.lib.api.config.publicjsonclass.BaseItem;

import java.util.List;

public class OrderListModel {
	private String time;
	private int count;
	private String status;
	/**
	 * count and sum are stored separately from item and are not linked to item.size(). Nothing
	 * here keeps them in step, so a caller that changes item must set them as well.
	 */
	private int sum;
	private String msg;
	/**
	 * Stays null until setItem is called. A missing list and an empty list are therefore two
	 * distinct states for any caller that checks for null.
	 */
	private List<ItemEntity> item;
	public void setTime(String time) {
		this.time = time;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setSum(int sum) {
		this.sum = sum;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	/**
	 * Stores the caller's list reference rather than a copy, so later changes to that list show
	 * through getItem.
	 */
	public void setItem(List<ItemEntity> item) {
		this.item = item;
	}
	public String getTime() {
		return time;
	}
	public int getCount() {
		return count;
	}
	public String getStatus() {
		return status;
	}
	public int getSum() {
		return sum;
	}
	public String getMsg() {
		return msg;
	}
	public List<ItemEntity> getItem() {
		return item;
	}
	/**
	 * Static nested, so it can be created without an OrderListModel instance, which a reflective
	 * mapper needs. Because it extends BaseItem, each row can be passed wherever a BaseItem is
	 * expected.
	 */
	public static class ItemEntity extends BaseItem{
		private int id;
		private String order_no;
		private int customer_id;
		private String customer_name;
		private String order_state;
		private String order_state_name;
		/**
		 * The amount fields are primitive doubles, so 0.0 means both a zero amount and a value
		 * that was never set.
		 */
		private double preferential;
		/**
		 * cash_payment is an int, unlike the payment fields around it, so it holds whole numbers
		 * only. Assigning a double to it needs an explicit cast, which drops the fraction: 12.7
		 * becomes 12.
		 */
		private int cash_payment;
		private double integral_payment;
		private double balance_payment;
		private String address;
		private double total_amount;
		private double pay_amount;
		private String remark;
		private String contact_man;
		private String contact_tel;
		private String create_type;
		private int order_business;
		private String order_business_name;
		private String detail;
		/**
		 * sortField, sortOrder, pageIndex, min, max and pageSize sit on each row beside the order
		 * data. No method here reads them; they only carry whatever a caller or mapper puts in.
		 */
		private String sortField;
		private String sortOrder;
		private int create_man_id;
		private String create_date;
		private int update_man_id;
		private String update_date;
		/**
		 * create_dates and update_dates are fields separate from create_date and update_date, each
		 * with its own accessor pair, so setting one never changes the other.
		 */
		private String create_dates;
		private String update_dates;
		private int pageIndex;
		private int min;
		private int max;
		private int pageSize;
		private String levelname;
		private double levelpreferential;
		private int allnum;
		public String getRemark() {
			return remark;
		}
		public void setRemark(String remark) {
			this.remark = remark;
		}
		public void setAddress(String address) {
			this.address = address;
		}
		public void setAllnum(int allnum) {
			this.allnum = allnum;
		}
		public void setBalance_payment(double balance_payment) {
			this.balance_payment = balance_payment;
		}
		public void setCash_payment(int cash_payment) {
			this.cash_payment = cash_payment;
		}
		public void setContact_man(String contact_man) {
			this.contact_man = contact_man;
		}
		public void setContact_tel(String contact_tel) {
			this.contact_tel = contact_tel;
		}
		public void setCreate_date(String create_date) {
			this.create_date = create_date;
		}
		public void setCreate_dates(String create_dates) {
			this.create_dates = create_dates;
		}
		public void setCreate_man_id(int create_man_id) {
			this.create_man_id = create_man_id;
		}
		public void setCreate_type(String create_type) {
			this.create_type = create_type;
		}
		public void setCustomer_id(int customer_id) {
			this.customer_id = customer_id;
		}
		public void setCustomer_name(String customer_name) {
			this.customer_name = customer_name;
		}
		public void setDetail(String detail) {
			this.detail = detail;
		}
		public void setId(int id) {
			this.id = id;
		}
		public void setIntegral_payment(double integral_payment) {
			this.integral_payment = integral_payment;
		}
		public void setLevelname(String levelname) {
			this.levelname = levelname;
		}
		public void setLevelpreferential(double levelpreferential) {
			this.levelpreferential = levelpreferential;
		}
		public void setMax(int max) {
			this.max = max;
		}
		public void setMin(int min) {
			this.min = min;
		}
		public void setOrder_business(int order_business) {
			this.order_business = order_business;
		}
		public void setOrder_business_name(String order_business_name) {
			this.order_business_name = order_business_name;
		}
		public void setOrder_no(String order_no) {
			this.order_no = order_no;
		}
		public void setOrder_state(String order_state) {
			this.order_state = order_state;
		}
		public void setOrder_state_name(String order_state_name) {
			this.order_state_name = order_state_name;
		}
		public void setPageIndex(int pageIndex) {
			this.pageIndex = pageIndex;
		}
		public void setPageSize(int pageSize) {
			this.pageSize = pageSize;
		}
		public void setPay_amount(double pay_amount) {
			this.pay_amount = pay_amount;
		}
		public void setPreferential(double preferential) {
			this.preferential = preferential;
		}
		public void setSortField(String sortField) {
			this.sortField = sortField;
		}
		public void setSortOrder(String sortOrder) {
			this.sortOrder = sortOrder;
		}
		public void setTotal_amount(double total_amount) {
			this.total_amount = total_amount;
		}
		public void setUpdate_date(String update_date) {
			this.update_date = update_date;
		}
		public void setUpdate_dates(String update_dates) {
			this.update_dates = update_dates;
		}
		public void setUpdate_man_id(int update_man_id) {
			this.update_man_id = update_man_id;
		}
		/**
		 * The getters follow the setters as a separate block. A new field needs both a setter
		 * above and a getter here before a bean mapper can write and read it.
		 */
		public String getAddress() {
			return address;
		}
		public int getAllnum() {
			return allnum;
		}
		public double getBalance_payment() {
			return balance_payment;
		}
		public int getCash_payment() {
			return cash_payment;
		}
		public String getContact_man() {
			return contact_man;
		}
		public String getContact_tel() {
			return contact_tel;
		}
		public String getCreate_date() {
			return create_date;
		}
		public String getCreate_dates() {
			return create_dates;
		}
		public int getCreate_man_id() {
			return create_man_id;
		}
		public String getCreate_type() {
			return create_type;
		}
		public int getCustomer_id() {
			return customer_id;
		}
		public String getCustomer_name() {
			return customer_name;
		}
		public String getDetail() {
			return detail;
		}
		public int getId() {
			return id;
		}
		public double getIntegral_payment() {
			return integral_payment;
		}
		public String getLevelname() {
			return levelname;
		}
		public double getLevelpreferential() {
			return levelpreferential;
		}
		public int getMax() {
			return max;
		}
		public int getMin() {
			return min;
		}
		public int getOrder_business() {
			return order_business;
		}
		public String getOrder_business_name() {
			return order_business_name;
		}
		public String getOrder_no() {
			return order_no;
		}
		public String getOrder_state() {
			return order_state;
		}
		public String getOrder_state_name() {
			return order_state_name;
		}
		public int getPageIndex() {
			return pageIndex;
		}
		public int getPageSize() {
			return pageSize;
		}
		/**
		 * Returns the stored value only. Nothing here computes pay_amount from total_amount,
		 * preferential or the payment fields.
		 */
		public double getPay_amount() {
			return pay_amount;
		}
		public double getPreferential() {
			return preferential;
		}
		public String getSortField() {
			return sortField;
		}
		public String getSortOrder() {
			return sortOrder;
		}
		public double getTotal_amount() {
			return total_amount;
		}
		public String getUpdate_date() {
			return update_date;
		}
		public String getUpdate_dates() {
			return update_dates;
		}
		public int getUpdate_man_id() {
			return update_man_id;
		}
	}
}
