package com.garbelor.syl.insoftb.config.jsonclass;

/**
 * The logged-in customer, element 0 of the login reply's item array. LoginActivity stores it with
 * FinalDb, and screens read it back with findAll(CustomerAccountModel.class).get(0).
 */
public class CustomerAccountModel {

    /**
     * The table's key for FinalDb. Sent as user_id by the notice screens.
     */
    private int id;
    private String user_name;
    private String name;
    /**
     * The customer's discount factor; prices are shown as price × preferential × discount. It is a
     * wrapper, so a reply without it reads as null, which callers check before use.
     */
    private Double preferential;

    public void setId(int id) {
        this.id = id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPreferential(Double preferential) {
        this.preferential = preferential;
    }

    public int getId() {
        return id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getName() {
        return name;
    }

    /**
     * For example, price 100 with preferential 0.9 and discount 0.8 shows as 72. A null must be
     * checked before unboxing, or the unboxing throws NullPointerException.
     */
    public Double getPreferential() {
        return preferential;
    }
}
