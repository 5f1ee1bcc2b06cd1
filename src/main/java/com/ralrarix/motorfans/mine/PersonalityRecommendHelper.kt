/*
 * Reads a string status flag; only "1" means recommendation is on.
 */
package com.ralrarix.motorfans.mine

class PersonalityRecommendHelper{

    companion object{
        const val RECOMMEND = "1"
        const val NOT_RECOMMEND = "0"

        /**
         * Any other value, including "0", returns false.
         */
        fun checkIsOpen(status: String): Boolean {
            return RECOMMEND == status
        }

    }

}
