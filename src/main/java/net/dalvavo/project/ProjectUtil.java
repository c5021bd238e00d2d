package net.dalvavo.project;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Finds the project that a model object belongs to.
 */
public final class ProjectUtil {
    private ProjectUtil() {
    }

    /**
     * Returns the project of the object's model, else that of the context's, else null. The project
     * of a model is the root of its containment tree if that is a project, else the first project at
     * the top of the resources of its resource set (of its resource, if that is in no resource set).
     */
    public static Project findProject(EObject object, EObject context) {
        Project project = findProject(object);
        return project != null ? project : findProject(context);
    }

    private static Project findProject(EObject object) {
        if (object == null) {
            return null;
        }
        EObject root = EcoreUtil.getRootContainer(object);
        if (root instanceof Project) {
            return (Project) root;
        }
        Resource resource = root.eResource();
        if (resource != null) {
            List<Resource> resources = resource.getResourceSet() != null
                ? resource.getResourceSet().getResources() : List.of(resource);
            for (Resource each : resources) {
                for (EObject content : each.getContents()) {
                    if (content instanceof Project) {
                        return (Project) content;
                    }
                }
            }
        }
        return null;
    }
}
