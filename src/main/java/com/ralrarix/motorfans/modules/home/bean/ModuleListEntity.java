/*
 * Carries the reply to one collection module request: the module's id and type, the fetched
 * modules, and the atomicIntegerKey and pageType of the request it answers. A reply can therefore
 * be matched to its request and applied as a refresh or a load more. Every field has only a plain
 * getter and setter.
 */
package com.ralrarix.motorfans.modules.home.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The modules fetched for one collection, with the key of the request they answer.
 */
@Keep
public class ModuleListEntity {

    private String moduleId;
    private String type;
    private int atomicIntegerKey;
    private int pageType;
    private List<ModuleEntity> moduleEntityList;

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getAtomicIntegerKey() {
        return atomicIntegerKey;
    }

    public void setAtomicIntegerKey(int atomicIntegerKey) {
        this.atomicIntegerKey = atomicIntegerKey;
    }

    /**
     * TypePage limits the value to 1 for refresh or 2 for load more. Lint checks this at build
     * time, and nothing checks it at run time.
     */
    @ModuleRequestEntity.TypePage
    public int getPageType() {
        return pageType;
    }

    public void setPageType(@ModuleRequestEntity.TypePage int pageType) {
        this.pageType = pageType;
    }

    public List<ModuleEntity> getModuleEntityList() {
        return moduleEntityList;
    }

    public void setModuleEntityList(List<ModuleEntity> moduleEntityList) {
        this.moduleEntityList = moduleEntityList;
    }
}
