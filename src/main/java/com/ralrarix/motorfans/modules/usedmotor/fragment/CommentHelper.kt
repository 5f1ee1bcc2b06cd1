package com.ralrarix.motorfans.modules.usedmotor.fragment

/**
 * Comment helper of the used-motor detail page. UsedMotorDetailFragment only holds it in a lazy
 * and calls no member on it.
 */
class CommentHelper
