/*
 * Maps each zone role to its permission answers through per-constant overrides of canChangeRole,
 * canRemoveUserMoment, canSendRedPacket, canRemoveUser and canMuteUser. Rank checks use compareTo,
 * which follows declaration order (Su, Owner, Manager, Normal, Tourists) and not the role number.
 * So Tourists, with role 0, still ranks lowest. Some checks return false when they deny an action,
 * while others throw NoJurisdictionThrowable with a message, so callers must handle both outcomes.
 * Normal and Tourists deny every action.
 */
package com.ralrarix.motorfans.modules.zone

/**
 * Describe:圈子中的角色
 */
enum class UserRole(@ZoneUserType val role: Int) : JurisdictionControl {

    /*
    小圈主
    No server user type is -1, so roleOf gives this role only to the fixed super-user account.
     */
    Su(-1) {
        @Throws(NoJurisdictionThrowable::class)
        override fun canChangeRole(fromRole: UserRole, toRole: UserRole): Boolean {
            // Both roles must rank below Owner: moving Manager to Normal gives true, while any
            // change from or to Su or Owner gives false.
            val playLow =  fromRole.compareTo(Owner)  > 0
            return if (!playLow) {
                false
            } else {
                toRole.compareTo(Owner) > 0 // 只能任免下面的用户
            }
        }

        @Throws(NoJurisdictionThrowable::class)
        override fun canRemoveUserMoment(userRole: UserRole): Boolean {
            // Moments of Su, Owner and Manager throw instead of returning false; only moments of
            // Normal and Tourists can be removed.
            return when(userRole) {
                Su -> throw NoJurisdictionThrowable("小圈主的动态不可被移除")
                Owner -> throw NoJurisdictionThrowable("圈主的动态不可被移除")
                Manager -> throw NoJurisdictionThrowable("小圈主的动态不可被移除")
                Normal -> true
                Tourists -> true
            }
        }

        // Only Su and Owner return true here.
        override fun canSendRedPacket(): Boolean {
            return true
        }

        @Throws(NoJurisdictionThrowable::class)
        override fun canRemoveUser(userRole: UserRole): Boolean {
            // True only for Normal and Tourists; unlike muting, the higher roles get false rather
            // than an exception.
            return userRole.compareTo(Manager) > 0
        }

        // Su, Owner and Manager throw, while Normal and Tourists give true.
        @Throws(NoJurisdictionThrowable::class)
        override fun canMuteUser(userRole: UserRole): Boolean {
            // 管理权限的用户不可被禁言
             return if (userRole.compareTo(Manager) <= 0) {
                 throw NoJurisdictionThrowable("管理权限的用户不可被禁言")
             } else true
        }

    },

    /*
    圈主
     */
    Owner(2) {
        @Throws(NoJurisdictionThrowable::class)
        override fun canChangeRole(fromRole: UserRole, toRole: UserRole): Boolean {

            // Same rule as Su, written against this: fromRole and toRole must both be Manager,
            // Normal or Tourists.
            val playLow =  fromRole.compareTo(this)  > 0
            return if (!playLow) {
                false
            } else {
                 toRole.compareTo(this) > 0
            }
        }

        @Throws(NoJurisdictionThrowable::class)
        override fun canRemoveUserMoment(userRole: UserRole): Boolean {
            // Gives the same outcome as Su for every role.
            return when(userRole) {
                Su -> throw NoJurisdictionThrowable("小圈主的动态不可被移除")
                Owner -> throw NoJurisdictionThrowable("圈主的动态不可被移除")
                Manager -> throw NoJurisdictionThrowable("小圈主的动态不可被移除")
                Normal -> true
                Tourists -> true
            }
        }

        override fun canSendRedPacket(): Boolean {
            return true
        }

        @Throws(NoJurisdictionThrowable::class)
        override fun canRemoveUser(userRole: UserRole): Boolean {
            // 只能移除普通用户
            return userRole.compareTo(Manager) > 0
        }

        @Throws(NoJurisdictionThrowable::class)
        override fun canMuteUser(userRole: UserRole): Boolean {
            // 管理权限的用户不可被禁言
            return if (userRole.compareTo(Manager) <= 0) {
                throw NoJurisdictionThrowable("管理权限的用户不可被禁言")
            } else true
        }

    },

    /*
    管理
     */
    Manager(4) {
        @Throws(NoJurisdictionThrowable::class)
        override fun canChangeRole(fromRole: UserRole, toRole: UserRole): Boolean {
            return false
        }

        @Throws(NoJurisdictionThrowable::class)
        override fun canRemoveUserMoment(userRole: UserRole): Boolean {
            return when(userRole) {
                Su -> throw NoJurisdictionThrowable("小圈主的动态不可被移除")
                Owner -> throw NoJurisdictionThrowable("圈主的动态不可被移除")
                Manager -> throw NoJurisdictionThrowable("小圈主的动态不可被移除")
                Normal -> true
                Tourists -> true
            }
        }

        override fun canSendRedPacket(): Boolean {
            return false
        }

        // Using compareTo(this) here gives the same Normal and Tourists cutoff as Su and Owner.
        @Throws(NoJurisdictionThrowable::class)
        override fun canRemoveUser(userRole: UserRole): Boolean {
            // 只能移除普通用户
            return userRole.compareTo(this) > 0
        }

        // Throws for Manager and for the two roles ranked above it.
        @Throws(NoJurisdictionThrowable::class)
        override fun canMuteUser(userRole: UserRole): Boolean {
            // 只能禁言普通用户
            return if (userRole.compareTo(this) <= 0) {
                throw NoJurisdictionThrowable("管理权限的用户不可被禁言")
            } else true
        }

    },

    /*
    普通用户
     */
    Normal(6) {

        // Every Normal answer is false, and none of them throws.
        override fun canRemoveUserMoment(userRole: UserRole): Boolean {
            return false
        }

        override fun canSendRedPacket(): Boolean {
            return false
        }

        override fun canChangeRole(fromRole: UserRole, toRole: UserRole): Boolean {
            return false
        }

        override fun canRemoveUser(userRole: UserRole): Boolean {
            return false
        }

        override fun canMuteUser(userRole: UserRole): Boolean {
            return false
        }

    },

    /*
    游客
     */
    Tourists(0) {
        // Same as Normal: every answer is false.
        override fun canRemoveUserMoment(userRole: UserRole): Boolean {
            return false
        }

        override fun canSendRedPacket(): Boolean {
            return false
        }

        override fun canChangeRole(fromRole: UserRole, toRole: UserRole): Boolean {
            return false
        }

        override fun canRemoveUser(userRole: UserRole): Boolean {
            return false
        }

        override fun canMuteUser(userRole: UserRole): Boolean {
            return false
        }

    }
}
