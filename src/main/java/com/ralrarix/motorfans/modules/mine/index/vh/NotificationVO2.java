/*
 * Describes a notification item by a message and a type code, with fixed prompts for a missing
 * password, phone number or WeChat binding. Impl holds immutable values and compares by both of
 * them. Delegate wraps an Impl that setImpl can swap, answers from it, and binds the wrapped Impl
 * rather than itself to a view holder. With no Impl, a Delegate reports a null message and type
 * NONE and binds nothing.
 */
package com.ralrarix.motorfans.modules.mine.index.vh;

import java.util.Objects;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public interface NotificationVO2 extends DataSet.Data {

    String getMessage();

    @Type
    int getType();


    /**
     * Plain int codes returned by getType; NONE (0) means no notification.
     */
    @interface Type {
        int NONE = 0;
        int PWD_MISSING = 1;
        int MOBILE_MISSING = 2;
        int WECHAT_MISSING = 3;
    }

    /**
     * Equality and hash follow the wrapped impl. Re-pointing a Delegate with setImpl while it sits
     * in a hash set or map therefore breaks lookups of it.
     */
    class Delegate implements NotificationVO2 {

        private Impl impl;

        public Delegate(Impl impl) {
            this.impl = impl;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Delegate delegate = (Delegate) o;
            return Objects.equals(impl, delegate.impl);
        }

        @Override
        public int hashCode() {
            return Objects.hash(impl);
        }

        @Override
        public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
            if (null != impl) {
                // The holder receives the Impl, so it sees the same object type whether the item
                // is bound directly or through a Delegate.
                holder.setData(impl);
            }
        }

        @Override
        public String getMessage() {
            return null != impl ? impl.getMessage() : null;
        }

        @Override
        public int getType() {
            // Reads the type through typeOf, and an empty Delegate reports Type.NONE.
            return null != impl ? Impl.typeOf(impl) : Type.NONE;
        }

        public void setImpl(Impl impl) {
            this.impl = impl;
        }
    }

    class Impl implements NotificationVO2 {

        @Type
        private final int type;

        private final String message;

        public Impl(int type, String message) {
            this.type = type;
            this.message = message;
        }

        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Impl impl = (Impl) o;
            // Two Impls are equal only when both type and message match. For example, two
            // missingPwd() results are equal even though they are distinct objects.
            return type == impl.type &&
                    Objects.equals(message, impl.message);
        }

        @Override
        public int hashCode() {
            return Objects.hash(type, message);
        }

        @Type
        @Override
        public int getType() {
            return type;
        }

        @Override
        public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
            holder.setData(this);
        }

        /**
         * impl must be non-null; getType checks this before calling.
         */
        public static int typeOf(NotificationVO2.Impl impl) {
            return impl.type;
        }

        /**
         * Each call makes a new instance, so compare the results with equals, not ==.
         */
        public static Impl missingPwd() {
            return new Impl(Type.PWD_MISSING, "设置密码，可使用密码登录");
        }

        public static Impl missingMobile() {
            return new Impl(Type.MOBILE_MISSING, "绑定手机号，账号安全低风险");
        }

        public static Impl missingWechat() {
            return new Impl(Type.WECHAT_MISSING, "绑定微信，登录更便捷");
        }
    }
}
