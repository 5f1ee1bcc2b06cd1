/* Stand-in for the ID-card OCR SDK (com.dtf.face): no OCR service is reached. Event log: records nothing. */
package com.dtf.face.log;

public final class RecordService {
    private static final RecordService INSTANCE = new RecordService();

    private RecordService() {
    }

    public static RecordService getInstance() {
        return INSTANCE;
    }

    public void recordEvent(int level, String event, String... keyValues) {
    }
}
