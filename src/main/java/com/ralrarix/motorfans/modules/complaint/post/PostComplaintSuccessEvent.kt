package com.ralrarix.motorfans.modules.complaint.post

/**
 * Posted on the EventBus once a complaint has been published.
 */
class PostComplaintSuccessEvent
