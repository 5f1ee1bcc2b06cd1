package com.ralrarix.motorfans.modules.feed

import com.google.gson.reflect.TypeToken
import com.ralrarix.motorfans.modules.home.bean.ModuleEntity

/** Gson type of one module's entries in the collection data response. */
internal class ModuleEntityListToken : TypeToken<List<ModuleEntity>>()
