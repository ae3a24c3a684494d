/*
 * Event payload posted on the Otto bus. It carries a message key plus optional JSON, an object, a
 * body, a note, an integer code and three string parameters, set through the constructors or
 * setters. The string getters other than getJson pass their field through StrUtils.IsNull before
 * returning it, while getJson and getObject return the stored value as is.
 */
package com.garbelor.syl.lib.api.core.otto;

import com.garbelor.syl.lib.api.core.jwpublic.string.StrUtils;

public class ActivityMsgEvent {

	String msg;
	Object object;
	String json;
	
	String body;
	/**
	 * Stays null until setImsg is called.
	 */
	Integer imsg;
	String note;
	
	String param;//参数
	String param1;//参数
	String param2;//参数
	
	public ActivityMsgEvent(){}
	public ActivityMsgEvent(String msg)
	{
		this.msg=msg;
	}
	/**
	 * Sets only msg and json; every other field keeps its Java default until a setter runs.
	 */
	public ActivityMsgEvent(String msg,String json)
	{
		this.msg=msg;
		this.json=json;
	}
	
	public String getBody() {
		return StrUtils.IsNull(body);
	}
	public void setBody(String body) {
		this.body = body;
	}
	public Integer getImsg() {
		// An unset code reads as -1, so a caller cannot tell an explicit -1 from no code.
		return imsg==null?Integer.valueOf(-1):imsg;
	}
	public void setImsg(Integer imsg) {
		this.imsg = imsg;
	}
	
	public String getJson() {
		return json;
	}
	public void setJson(String json) {
		this.json = json;
	}
	public String getMsg() {
		return StrUtils.IsNull(msg);
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public String getNote() {
		return StrUtils.IsNull(note);
	}
	public void setNote(String note) {
		this.note = note;
	}
	public Object getObject() {
		return object;
	}
	public void setObject(Object object) {
		this.object = object;
	}
	public String getParam() {
		return StrUtils.IsNull(param);
	}
	public void setParam(String param) {
		this.param = param;
	}
	public String getParam1() {
		return StrUtils.IsNull(param1);
	}
	public void setParam1(String param1) {
		this.param1 = param1;
	}
	public String getParam2() {
		return StrUtils.IsNull(param2);
	}
	public void setParam2(String param2) {
		this.param2 = param2;
	}
	
	
}
