package com.ralrarix.motorfans.message.notify

import osp.leobert.android.pandora.rv.DataSet

/**
 * The "more group chats" row of the message center.
 */
interface GroupChatMoreVO2 : DataSet.Data
