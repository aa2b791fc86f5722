/*
 * Contract for objects that expose an int key through a getter and setter.
 */
package com.mysql.clusterj.jpatest.model;

public interface IdBase {

    public int getId();

    public void setId(int id);

}
