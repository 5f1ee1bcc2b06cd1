package com.ralrarix.motorfans.modules.carbarn.bean;

import com.ralrarix.motorfans.modules.global.api.CarColor;

/**
 * A color of a motor as found in the "color_detail" cell of the config compare, whose text holds
 * a JSON array of these. It is a CarColor so CompareColorBottomDialog can show it.
 */
public class MotorColor extends CarColor {
}
