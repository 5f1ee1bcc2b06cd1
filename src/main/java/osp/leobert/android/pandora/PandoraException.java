package osp.leobert.android.pandora;

/**
 * A misuse of a data set or its view type mapping, e.g. data that no view holder is registered for.
 */
public class PandoraException extends RuntimeException {

    public PandoraException(String message) {
        super(message);
    }
}
