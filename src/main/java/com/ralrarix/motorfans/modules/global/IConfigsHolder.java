/*
 * Holds shared configuration state for the app. Two static instances are loaded when the interface
 * is first initialized, alongside fixed prompt texts for delete confirmations and the comment
 * input hint. Helper turns score tags into a map from category number to tag list.
 * readCarScoreTagsMap groups the tag list found in sConfigs' current config and falls back to
 * createDefaultCarScoreTags, a built-in set of five categories, when that list is null or empty.
 */
package com.ralrarix.motorfans.modules.global;

import com.ralrarix.motorfans.entity.base.CarScoreTag;
import com.ralrarix.motorfans.modules.global.api.CarColorConfigs;
import com.ralrarix.motorfans.modules.global.api.Configs;
import com.ralrarix.motorfans.util.Check;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 全局配置holder
 *
 */
public interface IConfigsHolder {
    /**
     * Interface fields are implicitly public static final, so both instances are created once, at
     * interface initialization, and every caller shares them.
     */
    Configs sConfigs = Configs.create();
    CarColorConfigs sCarColorConfigs = CarColorConfigs.create();

    /**
     * The plain variants warn that replies under the item are removed too; the NOT_ROOT variants
     * only ask for confirmation.
     */
    String ALERT_DELETE_MESSAGE = "删除后留言下所有的回复都会被删除";
    String ALERT_DELETE_MESSAGE_NOT_ROOT = "确定要删除该条留言吗？";
    String ALERT_DELETE_COMMENT = "删除后评论下所有的回复都会被删除";
    String ALERT_DELETE_COMMENT_NOT_ROOT = "确定要删除该条评论吗？";
    String HINT_COMMENT_MOMENT = "评论一下…";


    /**
     * A class nested in an interface is implicitly public and static, so callers reach it as
     * IConfigsHolder.Helper without an instance.
     */
    class Helper {
        @NotNull
        public static Map<Integer, List<CarScoreTag>> createDefaultCarScoreTags() {

            // Each list below comes from Arrays.asList, so it is fixed-size and add on it throws
            // UnsupportedOperationException, unlike the ArrayLists readCarScoreTagsMap builds.
            Map<Integer, List<CarScoreTag>> defaultSourceMap = new HashMap<>();

//        <!----外观---- >
            List<CarScoreTag> internalTagList1 = Arrays.asList(new CarScoreTag[]{
                    new CarScoreTag("外观帅气", 1, 1),
                    new CarScoreTag("车漆不错", 2, 1),
                    new CarScoreTag("大灯漂亮", 3, 1),
                    new CarScoreTag("设计好看", 4, 1),
                    new CarScoreTag("外观运动", 5, 1),
                    new CarScoreTag("外观一般", 6, 1),
                    new CarScoreTag("设计感不足", 7, 1)
            });

//       <!----动力---- >
            List<CarScoreTag> internalTagList2 = Arrays.asList(new CarScoreTag[]{
                    new CarScoreTag("动力充足", 8, 2),
                    new CarScoreTag("加速快", 9, 2),
                    new CarScoreTag("动力够用", 10, 2),
                    new CarScoreTag("动力满意", 12, 2)
            });

//            <!----操控---- >
            List<CarScoreTag> internalTagList3 = Arrays.asList(new CarScoreTag[]{
                    new CarScoreTag("操控好", 14, 3),
                    new CarScoreTag("操控精准", 15, 3),
                    new CarScoreTag("操控一般", 16, 3),
                    new CarScoreTag("刹车灵敏", 17, 3),
                    new CarScoreTag("转向灵活", 18, 3),
                    new CarScoreTag("转向不精准", 19, 3),
                    new CarScoreTag("刹车不灵敏", 20, 3)
            });

//        <!----做工---- >
            List<CarScoreTag> internalTagList4 = Arrays.asList(new CarScoreTag[]{
                    new CarScoreTag("质量好", 21, 4),
                    new CarScoreTag("做工好", 22, 4),
                    new CarScoreTag("做工精良", 23, 4),
                    new CarScoreTag("品控不错", 24, 4),
                    new CarScoreTag("品控一般", 25, 4),
                    new CarScoreTag("质量一般", 26, 4),
                    new CarScoreTag("品控差", 27, 4),
                    new CarScoreTag("配件少", 28, 4),
                    new CarScoreTag("异响", 29, 4)
            });

//            <!----舒适---- >
            List<CarScoreTag> internalTagList5 = Arrays.asList(new CarScoreTag[]{
                    new CarScoreTag("坐姿舒服", 30, 5),
                    new CarScoreTag("坐姿不舒服", 31, 5),
                    new CarScoreTag("握把舒适", 32, 5),
                    new CarScoreTag("减震不错", 33, 5),
                    new CarScoreTag("减震一般", 34, 5),
                    new CarScoreTag("坐垫高", 35, 5),
                    new CarScoreTag("坐垫适中", 36, 5)
            });

            // Each key equals the last constructor argument of every tag in its list, the same
            // grouping the server path produces.
            defaultSourceMap.put(1, internalTagList1);
            defaultSourceMap.put(2, internalTagList2);
            defaultSourceMap.put(3, internalTagList3);
            defaultSourceMap.put(4, internalTagList4);
            defaultSourceMap.put(5, internalTagList5);

            return defaultSourceMap;
        }

        /**
         * Every call builds a new map, and the default path also creates new tag objects each
         * time.
         */
        public static Map<Integer, List<CarScoreTag>> readCarScoreTagsMap() {
            List<CarScoreTag> carScoreTags = sConfigs.getConf().userCarScoreTag;
            // Both a null list and an empty list take the default path.
            if (Check.isListNullOrEmpty(carScoreTags)) {
                return createDefaultCarScoreTags();
            } else {
                Map<Integer, List<CarScoreTag>> result = new HashMap<>();
                for (CarScoreTag item : carScoreTags
                ) {
                    //滤除服务器下发的默认选中
                    item.select = false;

                    // Groups keep server order. For types [2, 1, 2] holding tags a, b, c, the
                    // result is {2: [a, c], 1: [b]}.
                    if (result.containsKey(item.type)) {
                        result.get(item.type).add(item);
                    } else {
                        // singletonList is immutable, so it is wrapped in an ArrayList so that the
                        // add for later items of the same type succeeds.
                        result.put(item.type, new ArrayList<>(Collections.singletonList(item)));
                    }
                }

                return result;
            }
        }
    }
}
