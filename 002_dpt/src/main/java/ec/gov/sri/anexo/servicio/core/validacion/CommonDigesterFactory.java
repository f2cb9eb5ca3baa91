package ec.gov.sri.anexo.servicio.core.validacion;

import org.apache.commons.digester.AbstractObjectCreationFactory;
import org.xml.sax.Attributes;

/**
 * Factory que reutiliza un mismo bean: lo limpia con reset antes de entregarlo en cada elemento.
 */
public abstract class CommonDigesterFactory extends AbstractObjectCreationFactory {

    protected DigesterBeanSupport item;

    public abstract void reset();

    @Override
    public Object createObject(Attributes attributes) throws Exception {
        // One bean serves every element. reset must clear all of its fields, or the previous
        // element's values leak into the next.
        reset();
        item.setRoot((ValidationSupport) getDigester().getRoot());
        return item;
    }
}
