/*
 * Holds two string amounts, a balance and a deposit balance, each with a plain getter and setter;
 * either one is null until it is set.
 */
package com.welvozo.dq.bean;

public class CommonBean {


    private String balance;
    /**
     * 保证金余额
     */
    private String deposit_money;

    public String getDeposit_money() {
        return deposit_money;
    }

    public void setDeposit_money(String deposit_money) {
        this.deposit_money = deposit_money;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
