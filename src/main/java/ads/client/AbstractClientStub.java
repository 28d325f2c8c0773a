/*
 * Abstract subclass of AbstractModel that declares no members of its own.
 */
package ads.client;

import common.AbstractModel;

public abstract class AbstractClientStub extends AbstractModel {
}
