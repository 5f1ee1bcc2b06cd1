/*
 * Request parameters for fetching one page of comments. Fields annotated with ApiParam are
 * converted by Helper.transform in toRequestParams, and the page size is fixed at 20 by the
 * constructor. Callers advance paging through setPage and setLastPartId and set the author through
 * setAutherid before each request.
 */
package com.ralrarix.motorfans.modules.carbarn.score.dto;

import com.zenderen.android.http.ApiParam;
import com.zenderen.android.http.IRequestDto;
import com.zenderen.android.http.ParamState;

import java.util.Map;

public class QueryCommentsDto implements IRequestDto {

    @ApiParam(name = "page")
    public int page;

    /**
     * 所属实体id
     */
    public final String id;

    /**
     * 拉去评论的api的，车型/商家的 id 参数名
     */
    @ApiParam(name = "carId", state = ParamState.Optional)
    public String carId;

    @ApiParam(name = "uid", state = ParamState.Optional)
    public Integer autherId;

    @ApiParam(name = "type", state = ParamState.Optional)
    public String type;

    @ApiParam(name = "lastPartId", state = ParamState.Optional)
    public String lastPartId;

    @ApiParam(name = "isFilterFold", state = ParamState.Optional)
    public String isFilterFold;

    @ApiParam(name = "limit")
    public final int pageSize;

    /**
     * The argument is stored in id, which has no ApiParam annotation; carId is left unset here.
     */
    public QueryCommentsDto(String carId) {
        this.pageSize = 20;
        this.id = carId;
    }

    @Override
    public Map<String, String> toRequestParams() {
        Map<String, String> map = Helper.transform(this);
        // A null type also removes the key, because equals is called on the literal. For example,
        // type "2" or null drops isFilterFold, while type "1" keeps whatever transform produced.
        if(!"1".equals(type)) {//type 不为 1 时不传 isFilterFold
            map.remove("isFilterFold");
        }
        return map;
    }

    public Integer getAutherid() {
        return autherId;
    }

    public String getLastPartId() {
        return lastPartId;
    }

    public int getPage() {
        return page;
    }

    public void setAutherid(Integer autherid) {
        this.autherId = autherid;
    }

    public void setLastPartId(String lastPartId) {
        this.lastPartId = lastPartId;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
