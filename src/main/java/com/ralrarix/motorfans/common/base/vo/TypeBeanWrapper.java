/*
 * Mutable pair of a bean and an int type, exposed both through public fields and through getters
 * and setters on the same two values.
 */
package com.ralrarix.motorfans.common.base.vo;

public class TypeBeanWrapper<T> {
    public T getBean() {
        return bean;
    }

    public int getType() {
        return type;
    }

    public T bean;

    public void setBean(T bean) {
        this.bean = bean;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int type;
}
