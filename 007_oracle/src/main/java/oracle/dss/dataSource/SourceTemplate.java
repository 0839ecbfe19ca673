package oracle.dss.dataSource;

import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.DynamicDefinition;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.SourceDefinition;
import oracle.olapi.data.source.SourceGenerator;
import oracle.olapi.data.source.Template;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

/**
 * An abstract implementation of {@link oracle.olapi.data.source.Template}
 * that implements the basic
 * infrastructure for a simple template based on a source.
 */
public abstract class SourceTemplate extends
    Template
{

    /**
     * Returns the source controlled by this template.
     * <P>
     * @return  The source.
     */
    public final Source getSource()
    {
        // The cast holds because the constructor always stores the result of
        // createDynamicDefinition here. The source comes from the generator passed at
        // construction.
        SourceDefinition definition = (SourceDefinition) _definition;
        return definition.getSource();
    }

    protected SourceTemplate(
        SourceGenerator sourceGenerator,
        MetadataState initialState,
        DataProvider dataProvider)
    {
        super(initialState, dataProvider);
        // The superclass constructor runs before this line. Until it completes, _definition is
        // null, so getSource would throw.
        _definition = createDynamicDefinition(sourceGenerator);
    }

    private DynamicDefinition _definition;

}
