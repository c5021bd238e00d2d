package app.draw.dispatch;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Where the images of a model are kept: a folder. A caller attaches a storage to a resource or a
 * resource set as an adapter; the model's objects find it there.
 */
public class ResourceStorage extends AdapterImpl {
	private final Path folder;

	public ResourceStorage(Path folder) {
		this.folder = folder;
	}

	/**
	 * Returns the storage attached to the object's resource, else to its resource set, or null.
	 */
	public static ResourceStorage find(EObject object) {
		Resource resource = object.eResource();
		if (resource == null) {
			return null;
		}
		ResourceStorage storage = (ResourceStorage) EcoreUtil.getAdapter(resource.eAdapters(), ResourceStorage.class);
		if (storage == null && resource.getResourceSet() != null) {
			storage = (ResourceStorage) EcoreUtil.getAdapter(resource.getResourceSet().eAdapters(), ResourceStorage.class);
		}
		return storage;
	}

	@Override
	public boolean isAdapterForType(Object type) {
		return type == ResourceStorage.class;
	}

	/**
	 * Opens the data that the URI names; a relative URI is resolved against the folder.
	 */
	public InputStream open(URI uri) throws IOException {
		URI resolved = uri.isRelative() ? uri.resolve(URI.createFileURI(folder.toAbsolutePath() + File.separator)) : uri;
		return URIConverter.INSTANCE.createInputStream(resolved);
	}

	/**
	 * Writes the data as a new file in the folder and returns its URI, relative to the folder.
	 */
	public URI store(byte[] data) throws IOException {
		Path file = Files.createTempFile(folder, "resource-", ".dat");
		Files.write(file, data);
		return URI.createURI(URI.encodeSegment(file.getFileName().toString(), false));
	}
}
