package com.zennerel.emotofine.refit.parts.bean

/**
 * 筛选 JSON（固定模板）
 */
val FILTER_JSON_ARRAY_STR = """
[
    {
        "id":"100",
        "name": "前减震",
        "conditions": [
            {
                "key": "innerPipeInstallationDiameter",
                "label": "芯数",
                "options": [
                    { "label": "全部", "value": "",  "selected": true  },
                    { "label": "25芯", "value": "25", "selected": false },
                    { "label": "26芯", "value": "26", "selected": false },
                    { "label": "27芯", "value": "27", "selected": false },
                    { "label": "30芯", "value": "30", "selected": false },
                    { "label": "31芯", "value": "31", "selected": false },
                    { "label": "33芯", "value": "33", "selected": false },
                    { "label": "43芯", "value": "43", "selected": false },
                    { "label": "46芯", "value": "46", "selected": false }
                ]
            },
            {
                "key": "holePosition",
                "label": "孔位",
                "options": [
                    { "label": "全部", "value": "",  "selected": true  },
                    { "label": "中孔", "value": "0", "selected": false },
                    { "label": "前孔", "value": "1", "selected": false },
                    { "label": "后孔", "value": "2",  "selected": false }
                ]
            },
            {
                "key": "externalGasCylinde",
                "label": "气瓶",
                "options": [
                    { "label": "全部",   "value": "", "selected": true  },
                    { "label": "带气瓶", "value": "0", "selected": false },
                    { "label": "无气瓶", "value": "1", "selected": false }
                ]
            }
        ]
    },
    {
        "id":"120",
        "name": "后减震",
        "conditions": [
            {
                "key": "externalGasCylinde",
                "label": "气瓶",
                "options": [
                    { "label": "全部",   "value": "",  "selected": true  },
                    { "label": "带气瓶", "value": "0",  "selected": false },
                    { "label": "无气瓶", "value": "1", "selected": false }
                ]
            }
        ]
    },
    {
        "id":"95",
        "name": "轮毂",
        "conditions": [
            {
                "key": "realConfig",
                "label": "尺寸",
                "options": [
                    { "label": "全部",  "value": "",   "selected": true  },
                    { "label": "8寸",  "value": "8",  "selected": false },
                    { "label": "10寸", "value": "10", "selected": false },
                    { "label": "11寸", "value": "11", "selected": false },
                    { "label": "12寸", "value": "12", "selected": false },
                    { "label": "13寸", "value": "13", "selected": false },
                    { "label": "14寸", "value": "14", "selected": false },
                    { "label": "15寸", "value": "15", "selected": false },
                    { "label": "16寸", "value": "16", "selected": false },
                    { "label": "17寸", "value": "17", "selected": false }
                ]
            },
            {
                "key": "disc",
                "label": "碟盘",
                "options": [
                    { "label": "全部", "value": "",       "selected": true  },
                    { "label": "双碟", "value": "0", "selected": false },
                    { "label": "单碟", "value": "1", "selected": false }
                ]
            }
        ]
    },
    {
        "id":"99",
        "name": "轮毂电机",
        "conditions": [
            {
                "key": "realConfig",
                "label": "尺寸",
                "options": [
                    { "label": "全部",  "value": "",   "selected": true  },
                    { "label": "8寸",  "value": "8",  "selected": false },
                    { "label": "10寸", "value": "10", "selected": false },
                    { "label": "11寸", "value": "11", "selected": false },
                    { "label": "12寸", "value": "12", "selected": false },
                    { "label": "13寸", "value": "13", "selected": false },
                    { "label": "14寸", "value": "14", "selected": false },
                    { "label": "15寸", "value": "15", "selected": false },
                    { "label": "16寸", "value": "16", "selected": false },
                    { "label": "17寸", "value": "17", "selected": false }
                ]
            },
            {
                "key": "tile",
                "label": "类型",
                "options": [
                    { "label": "全部", "value": "",       "selected": true  },
                    { "label": "普版", "value": "1", "selected": false },
                    { "label": "瓦片", "value": "0",   "selected": false }
                ]
            }
        ]
    },
    {
        "id":"93",
        "name": "轮胎",
        "conditions": [
            {
                "key": "realConfig",
                "label": "尺寸",
                "options": [
                    { "label": "全部",  "value": "",   "selected": true  },
                    { "label": "8寸",  "value": "8",  "selected": false },
                    { "label": "10寸", "value": "10", "selected": false },
                    { "label": "11寸", "value": "11", "selected": false },
                    { "label": "12寸", "value": "12", "selected": false },
                    { "label": "13寸", "value": "13", "selected": false },
                    { "label": "14寸", "value": "14", "selected": false },
                    { "label": "15寸", "value": "15", "selected": false },
                    { "label": "16寸", "value": "16", "selected": false },
                    { "label": "17寸", "value": "17", "selected": false }
                ]
            }
        ]
    },
    {
        "id":"101",
        "name": "刹车盘",
        "conditions": [
            {
                "key": "form",
                "label": "类型",
                "options": [
                    { "label": "全部",   "value": "",              "selected": true  },
                    { "label": "浮动",   "value": "1",      "selected": false },
                    { "label": "半浮动", "value": "2", "selected": false },
                    { "label": "固定",   "value": "0",         "selected": false }
                ]
            },
            {
                "key": "installationHoleNumber",
                "label": "孔数",
                "options": [
                    { "label": "全部", "value": "",  "selected": true  },
                    { "label": "3孔", "value": "3", "selected": false },
                    { "label": "5孔", "value": "5", "selected": false }
                ]
            }
        ]
    },
    {
        "id":"121",
        "name": "前卡钳",
        "conditions": [
            {
                "key": "conventionalInstallationLocation",
                "label": "安装位置",
                "options": [
                    { "label": "全部", "value": "",           "selected": true  },
                    { "label": "前",   "value": "0",      "selected": false },
                    { "label": "前后", "value": "2", "selected": false }
                ]
            },
            {
                "key": "form",
                "label": "类型",
                "options": [
                    { "label": "全部",   "value": "",             "selected": true  },
                    { "label": "小螃蟹", "value": "0",   "selected": false },
                    { "label": "大螃蟹", "value": "1",     "selected": false },
                    { "label": "小辐射", "value": "2", "selected": false },
                    { "label": "大辐射", "value": "3",   "selected": false },
                    { "label": "大鲍鱼", "value": "4",  "selected": false },
                    { "label": "小馒头", "value": "5",    "selected": false }
                ]
            },
            {
                "key": "pistonsNumber",
                "label": "活塞数量",
                "options": [
                    { "label": "全部",       "value": "",               "selected": true  },
                    { "label": "对向双活塞", "value": "0", "selected": false },
                    { "label": "对向四活塞", "value": "1",   "selected": false },
                    { "label": "单向单活塞", "value": "2",  "selected": false },
                    { "label": "单向双活塞", "value": "3",  "selected": false },
                    { "label": "对向六活塞", "value": "4",    "selected": false }
                ]
            }
        ]
    },
    {
        "id":"104",
        "name": "后卡钳",
        "conditions": [
            {
                "key": "conventionalInstallationLocation",
                "label": "安装位置",
                "options": [
                    { "label": "全部", "value": "",           "selected": true  },
                    { "label": "后",   "value": "1",       "selected": false },
                    { "label": "前后", "value": "2", "selected": false }
                ]
            },
            {
                "key": "form",
                "label": "类型",
                "options": [
                    { "label": "全部",  "value": "",    "selected": true  },
                    { "label": "小螃蟹", "value": "0",   "selected": false },
                    { "label": "大螃蟹", "value": "1",     "selected": false },
                    { "label": "小辐射", "value": "2", "selected": false },
                    { "label": "大辐射", "value": "3",   "selected": false },
                    { "label": "大鲍鱼", "value": "4",  "selected": false },
                    { "label": "小馒头", "value": "5",    "selected": false }
                ]
            },
            {
                "key": "pistonsNumber",
                "label": "活塞数量",
                "options": [
                    { "label": "全部",      "value": "",  "selected": true  },
                    { "label": "对向双活塞", "value": "0", "selected": false },
                    { "label": "对向四活塞", "value": "1",   "selected": false },
                    { "label": "单向单活塞", "value": "2",  "selected": false },
                    { "label": "单向双活塞", "value": "3",  "selected": false },
                    { "label": "对向六活塞", "value": "4",    "selected": false }
                ]
            }
        ]
    }
]
""".trimIndent()
